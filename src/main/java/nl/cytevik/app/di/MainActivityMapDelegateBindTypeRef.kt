/*
 * Captures MapFragment.Contract.EventDelegate as the runtime type argument for Kodein.
 */
package nl.cytevik.app.di

import nl.cytevik.app.presentation.map.MapFragment
import org.kodein.di.TypeReference

class MainActivityMapDelegateBindTypeRef : TypeReference<MapFragment.Contract.EventDelegate>()
