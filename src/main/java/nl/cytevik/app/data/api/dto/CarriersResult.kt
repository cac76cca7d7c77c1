/*
 * Holds a list of carrier records together with a separate count value.
 */
package nl.cytevik.app.data.api.dto

data class CarriersResult(
    val carriers: List<CarrierDto>,
    val count: Int
)
