/*
 * Sign type with an integer id, a name and an icon URL, made Parcelable by @Parcelize.
 */
package nl.cytevik.app.domain.types

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class SignTypeModel(val id: Int,
                         val name: String,
                         val iconUrl: String) : Parcelable
