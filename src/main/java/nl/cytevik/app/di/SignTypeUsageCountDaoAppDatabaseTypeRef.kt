/*
 * Kodein type token capturing AppDatabase, readable at runtime through its generic superclass.
 */
package nl.cytevik.app.di

import nl.cytevik.app.data.db.AppDatabase
import org.kodein.di.TypeReference

class SignTypeUsageCountDaoAppDatabaseTypeRef : TypeReference<AppDatabase>()
