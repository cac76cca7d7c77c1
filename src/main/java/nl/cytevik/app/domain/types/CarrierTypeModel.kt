/*
 * Carrier type with an integer id and a name, made Parcelable by @Parcelize.
 */
package nl.cytevik.app.domain.types

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class CarrierTypeModel(val id: Int,
                            val name: String) : Parcelable
