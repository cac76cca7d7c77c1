/*
 * Holds one carrier's position, metadata and signs, and flattens it into an Android Parcel by
 * hand. writeToParcel and CREATOR must handle the same fields in the same order, with an int flag
 * before the nullable supplier and a count before the signs.
 */
package nl.cytevik.app.domain.carrier

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import nl.cytevik.app.domain.sign.SignModel
import nl.cytevik.app.domain.types.CarrierTypeModel

data class CarrierModel(
    val id: Int,
    val type: Int,
    val latitude: Double,
    val longitude: Double,
    val roadnumber: String?,
    val address: String?,
    val supplier: CarrierTypeModel?,
    val inFunction: Boolean,
    val signs: List<SignModel>,
    val removed: Boolean,
    val temporary: Boolean,
) : Parcelable {
    /**
     * Returns a new list of the signs whose removed flag is false; it is empty when none qualify.
     */
    fun notRemovedSigns(): List<SignModel> {
        return signs.filter { it.removed.not() }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(type)
        parcel.writeDouble(latitude)
        parcel.writeDouble(longitude)
        parcel.writeString(roadnumber)
        parcel.writeString(address)
        // The marker 1 means supplier bytes follow and 0 means null, so the reader knows whether
        // to parse one.
        if (supplier != null) {
            parcel.writeInt(1)
            supplier.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeInt(if (inFunction) 1 else 0)
        // The count goes first, for example 3 followed by three sign records, so the reader knows
        // how many to read.
        parcel.writeInt(signs.size)
        signs.forEach { it.writeToParcel(parcel, 0) }
        parcel.writeInt(if (removed) 1 else 0)
        parcel.writeInt(if (temporary) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CarrierModel> {
            override fun createFromParcel(parcel: Parcel): CarrierModel {
                // Arguments are evaluated left to right in the same order as writeToParcel, so
                // moving any read shifts every later value.
                return CarrierModel(
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readDouble(),
                    parcel.readDouble(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() != 0) parcelableCreator<CarrierTypeModel>().createFromParcel(parcel) else null,
                    parcel.readInt() != 0,
                    ArrayList<SignModel>().apply {
                        repeat(parcel.readInt()) {
                            add(SignModel.CREATOR.createFromParcel(parcel))
                        }
                    },
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                )
            }

            override fun newArray(size: Int): Array<CarrierModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
