/*
 * Sign size with an integer id and a label, made Parcelable by @Parcelize.
 */
package nl.cytevik.app.domain.types

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class SignSizeModel(val id: Int,
                         val label: String) : Parcelable
