/*
 * Holds a flat, id-based form of a sign that Gson serializes with the snake_case keys given by
 * SerializedName, while unannotated fields use their Kotlin name as the key. The secondary
 * constructor builds one from a SignModel. It replaces the nested type, size, supplier and
 * carrier-type objects with their ids, and the placement enum with its value.
 */
package nl.cytevik.app.domain.sign

import com.google.gson.annotations.SerializedName

/**
 * placementDate is written under the produced_on key, so it holds the production date despite its
 * name.
 */
data class SignOptions(
    val latitude: Double,
    val longitude: Double,
    val type: Int,
    val orientation: Int,
    @SerializedName("dimensions_id") val size: Int,
    val supplier: Int,
    val text: String?,
    @SerializedName("carrier_id") val carrierId: Int,
    val address: String?,
    @SerializedName("in_function") val inFunction: Boolean?,
    @SerializedName("height_from_ground") val heightFromGround: Double,
    @SerializedName("produced_on") val placementDate: DateModel?,
    @SerializedName("carrier_type") val carrierType: Int,
    val placement: Int,
    val photo: String?,
    @SerializedName("is_temporary") val temporary: Boolean,
    @SerializedName("qr_id") val qrId: Int?
) {
    /**
     * Missing nested objects become id 0, photo is always null here, and produced_on is taken from
     * the model's producedOn.
     */
    constructor(model: SignModel) : this(
        model.latitude,
        model.longitude,
        model.type?.id ?: 0,
        model.orientation,
        model.dimension?.id ?: 0,
        model.supplier?.id ?: 0,
        model.text,
        model.carrierId,
        model.address,
        model.inFunction,
        model.heightFromGround,
        model.producedOn?.let { DateModel(it) },
        model.carrierType?.id ?: 0,
        model.placement?.value ?: 0,
        null,
        model.temporary,
        model.qrId
    )
}
