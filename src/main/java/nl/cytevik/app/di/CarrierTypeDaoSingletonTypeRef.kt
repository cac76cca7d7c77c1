/*
 * Subclassing TypeReference keeps CarrierTypeDao readable at runtime as a type key.
 */
package nl.cytevik.app.di

import nl.cytevik.app.data.db.dao.CarrierTypeDao
import org.kodein.di.TypeReference

class CarrierTypeDaoSingletonTypeRef : TypeReference<CarrierTypeDao>()
