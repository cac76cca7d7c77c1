/*
 * Kodein type token capturing LocationProvider for keyed container lookups.
 */
package nl.cytevik.app.di

import nl.cytevik.app.utils.LocationProvider

import org.kodein.di.TypeReference

class SignEditorLocationProviderBindTypeRef : TypeReference<LocationProvider>()
