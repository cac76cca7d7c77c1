/*
 * Type token that lets Kodein key a binding by the MapViewModel type.
 */
package nl.cytevik.app.di

import nl.cytevik.app.presentation.map.MapViewModel

import org.kodein.di.TypeReference

internal class MapViewModelInlinedBindTypeReference : TypeReference<MapViewModel>()
