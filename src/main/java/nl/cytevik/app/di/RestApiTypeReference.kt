/*
 * Type token for RestApi, made by subclassing TypeReference, for use in container lookups.
 */
package nl.cytevik.app.di

import nl.cytevik.app.data.api.RestApi
import org.kodein.di.TypeReference

internal class RestApiTypeReference : TypeReference<RestApi>()
