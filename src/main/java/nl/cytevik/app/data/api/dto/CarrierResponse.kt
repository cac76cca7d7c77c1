/*
 * Holds a carrier result and a status, the same fields as CarrierFullResponse.
 */
package nl.cytevik.app.data.api.dto

data class CarrierResponse(val result: CarrierDto, val status: String)
