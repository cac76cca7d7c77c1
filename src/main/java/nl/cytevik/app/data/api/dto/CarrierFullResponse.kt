/*
 * Pairs a status with a single carrier result whose type is non-nullable.
 */
package nl.cytevik.app.data.api.dto

data class CarrierFullResponse(val status: String, val result: CarrierDto)
