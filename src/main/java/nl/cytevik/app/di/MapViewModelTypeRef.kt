/*
 * Runtime type token naming MapViewModel for Kodein lookups keyed on that type.
 */
package nl.cytevik.app.di

import nl.cytevik.app.presentation.map.MapViewModel

import org.kodein.di.TypeReference

class MapViewModelTypeRef : TypeReference<MapViewModel>()
