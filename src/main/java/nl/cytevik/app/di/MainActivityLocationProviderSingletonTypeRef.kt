/*
 * A separate TypeReference subclass that also captures LocationProvider as its type argument.
 */
package nl.cytevik.app.di

import nl.cytevik.app.utils.LocationProvider

import org.kodein.di.TypeReference

class MainActivityLocationProviderSingletonTypeRef : TypeReference<LocationProvider>()
