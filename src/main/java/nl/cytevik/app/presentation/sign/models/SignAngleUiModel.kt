/*
 * Carries a sign's angle together with a map position (latitude, longitude, zoom) and its sign
 * type, and formats the angle through a string resource. It is passed between screens by
 * hand-written Parcel code. Writing and reading must keep the same order.
 */
package nl.cytevik.app.presentation.sign.models

import kotlinx.parcelize.parcelableCreator
import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import nl.cytevik.app.R
import nl.cytevik.app.domain.types.SignTypeModel

data class SignAngleUiModel(
    val angle: Int = 0,
    val latitude: Double,
    val longitude: Double,
    val zoom: Double,
    val signModel: SignTypeModel
) : Parcelable {

    /**
     * The angle is turned into text before formatting, so the resource receives a string argument.
     */
    fun value(context: Context): String {
        return context.getString(R.string.GENERAL_ANGLE_FORMAT, angle.toString())
    }

    /**
     * Order is angle, latitude, longitude, zoom, sign model; createFromParcel reads in exactly
     * this order, so reordering either side corrupts every later field.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(angle)
        parcel.writeDouble(latitude)
        parcel.writeDouble(longitude)
        parcel.writeDouble(zoom)
        signModel.writeToParcel(parcel, 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<SignAngleUiModel> {
        override fun createFromParcel(parcel: Parcel): SignAngleUiModel {
            // The parcel always supplies the angle, so the default of 0 applies only when the
            // model is built in code; the sign model is read back with the parcelize creator,
            // matching its own writeToParcel above.
            return SignAngleUiModel(
                parcel.readInt(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcelableCreator<SignTypeModel>().createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<SignAngleUiModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SignAngleUiModel> = Creator()
    }
}
