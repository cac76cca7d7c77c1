/*
 * A separate TypeReference subclass that captures AppDatabase as its runtime type argument.
 */
package nl.cytevik.app.di

import nl.cytevik.app.data.db.AppDatabase
import org.kodein.di.TypeReference

class AppDatabaseSingletonTypeRef : TypeReference<AppDatabase>()
