/*
 * CarrierTypeDaoBinding uses this type key for the AppDatabase it reads carrierTypeDao from.
 */
package nl.cytevik.app.di

import nl.cytevik.app.data.db.AppDatabase
import org.kodein.di.TypeReference

class CarrierTypeDaoAppDatabaseTypeRef : TypeReference<AppDatabase>()
