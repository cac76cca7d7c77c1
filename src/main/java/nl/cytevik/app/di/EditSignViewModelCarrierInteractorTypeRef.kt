/*
 * Subclassing TypeReference keeps CarrierInteractor as a runtime type for Kodein resolution.
 */
package nl.cytevik.app.di

import nl.cytevik.app.domain.carrier.CarrierInteractor

import org.kodein.di.TypeReference

class EditSignViewModelCarrierInteractorTypeRef : TypeReference<CarrierInteractor>()
