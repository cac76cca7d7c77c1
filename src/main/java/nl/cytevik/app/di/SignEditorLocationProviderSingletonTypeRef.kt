package nl.cytevik.app.di

import nl.cytevik.app.utils.LocationProvider

import org.kodein.di.TypeReference

/**
 * LocationProvider token for the sign editor's singleton, same type as
 * MainActivityLocationProviderSingletonTypeRef.
 */
class SignEditorLocationProviderSingletonTypeRef : TypeReference<LocationProvider>()
