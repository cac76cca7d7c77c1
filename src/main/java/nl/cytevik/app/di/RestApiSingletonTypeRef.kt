/*
 * Keeps the RestApi type available at runtime through TypeReference subclassing.
 */
package nl.cytevik.app.di

import nl.cytevik.app.data.api.RestApi
import org.kodein.di.TypeReference

class RestApiSingletonTypeRef : TypeReference<RestApi>()
