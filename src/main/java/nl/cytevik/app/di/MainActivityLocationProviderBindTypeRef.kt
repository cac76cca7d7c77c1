/*
 * Subclassing TypeReference keeps LocationProvider available as a runtime type key.
 */
package nl.cytevik.app.di

import nl.cytevik.app.utils.LocationProvider
import org.kodein.di.TypeReference

class MainActivityLocationProviderBindTypeRef : TypeReference<LocationProvider>()
