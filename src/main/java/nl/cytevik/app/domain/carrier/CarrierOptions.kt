/*
 * Holds the fields sent when adding or editing a carrier; Gson serializes temporary under the key
 * is_temporary.
 */
package nl.cytevik.app.domain.carrier

import com.google.gson.annotations.SerializedName

class CarrierOptions(
    val latitude: Double,
    val longitude: Double,
    val type: Int,
    val address: String? = null,
    val inFunction: Boolean = true,
    @SerializedName("is_temporary")
    val temporary: Boolean = false
)
