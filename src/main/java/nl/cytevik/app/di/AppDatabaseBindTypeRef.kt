/*
 * Subclassing TypeReference keeps AppDatabase readable at runtime as a Kodein type key.
 */
package nl.cytevik.app.di

import nl.cytevik.app.data.db.AppDatabase
import org.kodein.di.TypeReference

class AppDatabaseBindTypeRef : TypeReference<AppDatabase>()
