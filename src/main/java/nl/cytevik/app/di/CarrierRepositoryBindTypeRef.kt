/*
 * Captures the CarrierRepository interface, not an implementation, as the runtime type argument.
 */
package nl.cytevik.app.di

import nl.cytevik.app.domain.carrier.CarrierRepository
import org.kodein.di.TypeReference

class CarrierRepositoryBindTypeRef : TypeReference<CarrierRepository>()
