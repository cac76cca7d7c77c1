/*
 * Wraps the location that getCarriers uses to query carriers.
 */
package nl.cytevik.app.domain.carrier

import nl.cytevik.app.utils.LocationModel

data class CarrierParameters(
    val location: LocationModel
)
