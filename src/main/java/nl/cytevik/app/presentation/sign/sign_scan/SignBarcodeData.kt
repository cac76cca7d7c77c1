/*
 * Parcelable holder for a scanned sign code, keeping its text as url.
 */
package nl.cytevik.app.presentation.sign.sign_scan

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class SignBarcodeData(val url: String) : Parcelable
