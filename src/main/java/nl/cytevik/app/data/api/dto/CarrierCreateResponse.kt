/*
 * Wraps a status and a nullable result that carries only a numeric id.
 */
package nl.cytevik.app.data.api.dto

data class CarrierCreateResponse(val status: String, val result: CarrierCreateResult?) {
	data class CarrierCreateResult(val id: Int)
}
