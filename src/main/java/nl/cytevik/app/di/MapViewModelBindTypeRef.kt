/*
 * Captures MapViewModel as a runtime type token through the generic superclass.
 */
package nl.cytevik.app.di

import nl.cytevik.app.presentation.map.MapViewModel
import org.kodein.di.TypeReference

class MapViewModelBindTypeRef : TypeReference<MapViewModel>()
