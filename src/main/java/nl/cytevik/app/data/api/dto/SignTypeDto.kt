/*
 * One sign type entry from the API, with a label, a temporary flag and two image fields read from
 * snake_case keys.
 */
package nl.cytevik.app.data.api.dto

import com.google.gson.annotations.SerializedName

data class SignTypeDto(
    val id: Int,
    val label: String,
    @SerializedName("is_temporary")
    val isTemporary: Boolean,
    @SerializedName("image_svg")
    val imageSvg: String,
    @SerializedName("image_large")
    val imageLarge: String,
)
