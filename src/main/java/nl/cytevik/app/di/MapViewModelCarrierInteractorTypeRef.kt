/*
 * Type token for CarrierInteractor, resolved as MapViewModel's second constructor argument.
 */
package nl.cytevik.app.di

import nl.cytevik.app.domain.carrier.CarrierInteractor

import org.kodein.di.TypeReference

class MapViewModelCarrierInteractorTypeRef : TypeReference<CarrierInteractor>()
