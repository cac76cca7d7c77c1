package nl.cytevik.app.di

import nl.cytevik.app.data.api.RestApi
import org.kodein.di.TypeReference

/**
 * RestApi token for LocalTypesRepository's api argument.
 */
class LocalTypesRepositoryApiTypeRef : TypeReference<RestApi>()
