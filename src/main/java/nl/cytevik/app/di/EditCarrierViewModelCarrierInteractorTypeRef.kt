/*
 * Type token for CarrierInteractor, passed through TT() as EditCarrierViewModel's second argument.
 */
package nl.cytevik.app.di

import nl.cytevik.app.domain.carrier.CarrierInteractor

import org.kodein.di.TypeReference

class EditCarrierViewModelCarrierInteractorTypeRef : TypeReference<CarrierInteractor>()
