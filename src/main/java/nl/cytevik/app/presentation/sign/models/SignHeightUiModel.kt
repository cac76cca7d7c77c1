/*
 * Holds a sign height in meters and shows it as whole centimeters through a string resource. It is
 * passed through a Parcel as a single double.
 */
package nl.cytevik.app.presentation.sign.models

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import nl.cytevik.app.R
import kotlin.math.roundToInt

data class SignHeightUiModel(val height: Double) : Parcelable {

    // Height is stored in meters and shown in whole centimeters
    fun value(context: Context): String {
        // Rounded, since floating-point error puts 1.15 * 100 at 114.999...
        return context.getString(R.string.GENERAL_CM_FORMAT, (height * 100).roundToInt().toString())
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Writes only the raw meters, with no rounding; the conversion to centimeters happens only
        // in value.
        parcel.writeDouble(height)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<SignHeightUiModel> {
        override fun createFromParcel(parcel: Parcel): SignHeightUiModel {
            return SignHeightUiModel(parcel.readDouble())
        }

        override fun newArray(size: Int): Array<SignHeightUiModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SignHeightUiModel> = Creator()
    }
}
