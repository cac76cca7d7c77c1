/*
 * Captures CarrierInteractor as a reified Kodein type token through subclassing TypeReference.
 */
package nl.cytevik.app.di

import nl.cytevik.app.domain.carrier.CarrierInteractor

import org.kodein.di.TypeReference

class CarrierInteractorProviderTypeRef : TypeReference<CarrierInteractor>()
