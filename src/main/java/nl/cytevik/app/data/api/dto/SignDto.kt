/*
 * Holds one sign as the API returns it in JSON and is read by Gson. Annotated properties take
 * their snake_case keys, and the rest use their own names. Four properties are nullable: address,
 * roadNumber, placementDate and producedOn.
 */
package nl.cytevik.app.data.api.dto

import com.google.gson.annotations.SerializedName

import java.util.Date

import nl.cytevik.app.domain.sign.DateModel

/**
 * The key dimensions_id maps to dimensionId and is_temporary maps to temporary, so renaming either
 * property alone does not change the JSON key. placement_date becomes a java.util.Date, while
 * produced_on is read straight into the domain DateModel.
 */
data class SignDto(
    val id: Int,
    val type: Int,
    val latitude: Double,
    val longitude: Double,
    val orientation: Int,
    val text: String,
    @SerializedName("height_from_ground")
    val heightFromGround: Double,
    val address: String?,
    @SerializedName("road_number")
    val roadNumber: String?,
    @SerializedName("carrier_id")
    val carrierId: Int,
    @SerializedName("carrier_type")
    val carrierType: Int,
    @SerializedName("placement_date")
    val placementDate: Date?,
    @SerializedName("placement")
    val placement: Int,
    @SerializedName("produced_on")
    val producedOn: DateModel?,
    val supplier: Int,
    @SerializedName("in_function")
    val inFunction: Boolean,
    @SerializedName("has_photo")
    val hasPhoto: Boolean,
    @SerializedName("dimensions_id")
    val dimensionId: Int,
    val removed: Boolean,
    @SerializedName("is_temporary")
    val temporary: Boolean,
    @SerializedName("qr_id")
    val qrId: Int,
)
