/*
 * Describes one carrier by coordinates, optional road number and address, its signs, and flags;
 * SerializedName maps the snake_case keys.
 */
package nl.cytevik.app.data.api.dto

import com.google.gson.annotations.SerializedName

data class CarrierDto(
	val id: Int,
	val type: Int,
	val latitude: Double,
	val longitude: Double,
	val roadnumber: String?,
	val address: String?,
	@SerializedName("in_function") val inFunction: Boolean,
	val signs: List<SignDto>,
	val removed: Boolean,
	@SerializedName("is_temporary") val temporary: Boolean,
)
