/*
 * Describes one scanned sign: material, print, edge and foil each appear as a name and a numeric
 * id, with size and date fields.
 */
package nl.cytevik.app.data.api.dto

import com.google.gson.annotations.SerializedName
import java.util.Date

data class ScannedSignDto(
    val id: Int,
    val uuid: String?,
    val material: String?,
    @SerializedName("material_id") val materialId: Int?,
    val print: String?,
    @SerializedName("print_id") val printId: Int?,
    val edge: String?,
    @SerializedName("edge_id") val edgeId: Int?,
    val foil: String?,
    @SerializedName("foil_id") val foilId: Int?,
    val width: Int?,
    val height: Int?,
    @SerializedName("created_at") val createdAt: Date?,
    @SerializedName("updated_at") val updatedAt: Date?,
    @SerializedName("size_id") val sizeId: Int?,
    @SerializedName("type_id") val typeId: Int?,
    @SerializedName("production_date") val productionDate: Date?,
    @SerializedName("manufacturer_id") val manufacturerId: Int?,
    @SerializedName("sign_id") val signId: Int?
)
