package nl.cytevik.app.di

import nl.cytevik.app.data.db.dao.CarrierTypeDao
import org.kodein.di.TypeReference

/**
 * CarrierTypeDao token for LocalTypesRepository's carrierTypeDao argument.
 */
class LocalTypesRepositoryCarrierTypeDaoTypeRef : TypeReference<CarrierTypeDao>()
