/*
 * Carries the concrete NetworkCarrierRepository class as its captured type argument.
 */
package nl.cytevik.app.di

import nl.cytevik.app.data.repository.NetworkCarrierRepository
import org.kodein.di.TypeReference

class CarrierRepositorySingletonTypeRef : TypeReference<NetworkCarrierRepository>()
