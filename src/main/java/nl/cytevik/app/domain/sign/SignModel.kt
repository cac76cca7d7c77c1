/*
 * Carries one sign with its position, text and nested models, and turns it into and back from an
 * Android Parcel by hand. writeToParcel emits the fields in a fixed sequence that
 * CREATOR.createFromParcel consumes in the same sequence, so both must change together. Nullable
 * nested values get a leading 1/0 flag, booleans travel as ints, and dates go through
 * writeSerializable.
 */
package nl.cytevik.app.domain.sign

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import java.util.Date
import nl.cytevik.app.domain.types.CarrierTypeModel
import nl.cytevik.app.domain.types.SignSizeModel
import nl.cytevik.app.domain.types.SignTypeModel
import nl.cytevik.app.domain.types.SupplierTypeModel

data class SignModel(
    val id: Int,
    val type: SignTypeModel?,
    val latitude: Double,
    val longitude: Double,
    val orientation: Int,
    val text: String?,
    val heightFromGround: Double,
    val address: String?,
    val roadNumber: String?,
    val carrierId: Int,
    val carrierType: CarrierTypeModel?,
    val placementDate: Date?,
    val placement: PlacementModel?,
    val producedOn: Date?,
    val supplier: SupplierTypeModel?,
    val inFunction: Boolean,
    val dimension: SignSizeModel?,
    val removed: Boolean,
    val photoUrl: String?,
    val temporary: Boolean,
    val qrId: Int?
): Parcelable {
    /**
     * No file descriptors or other special objects are written, so the bitmask is 0.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Every write here has a matching read at the same position in createFromParcel, so inserting,
     * removing or reordering one line shifts every later read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        // Flag 1 means a nested SignTypeModel follows. Flag 0 means nothing follows, and the
        // reader yields null.
        if (type != null) {
            parcel.writeInt(1)
            type.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeDouble(latitude)
        parcel.writeDouble(longitude)
        parcel.writeInt(orientation)
        parcel.writeString(text)
        parcel.writeDouble(heightFromGround)
        parcel.writeString(address)
        parcel.writeString(roadNumber)
        parcel.writeInt(carrierId)
        if (carrierType != null) {
            parcel.writeInt(1)
            carrierType.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        // writeSerializable also accepts null, so the dates need no separate flag.
        parcel.writeSerializable(placementDate)
        if (placement != null) {
            parcel.writeInt(1)
            // Only the constant name is written. The reader rebuilds the constant with valueOf,
            // which throws if no constant has that name.
            parcel.writeString(placement.name)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeSerializable(producedOn)
        if (supplier != null) {
            parcel.writeInt(1)
            supplier.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        // True becomes 1 and false becomes 0, and the reader treats any non-zero int as true.
        parcel.writeInt(if (inFunction) 1 else 0)
        if (dimension != null) {
            parcel.writeInt(1)
            dimension.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeInt(if (removed) 1 else 0)
        parcel.writeString(photoUrl)
        parcel.writeInt(if (temporary) 1 else 0)
        // The flag keeps a null qrId apart from a real id of 0: null writes just 0, while id 7
        // writes 1 and then 7.
        if (qrId != null) {
            parcel.writeInt(1)
            parcel.writeInt(qrId)
        } else {
            parcel.writeInt(0)
        }
    }

    companion object CREATOR : Parcelable.Creator<SignModel> {
        /**
         * Constructor arguments are evaluated left to right, so their order is the read order, and
         * each flag is read before the value it guards.
         */
        override fun createFromParcel(parcel: Parcel): SignModel {
            return SignModel(
                parcel.readInt(),
                if (parcel.readInt() != 0) parcelableCreator<SignTypeModel>().createFromParcel(parcel) else null,
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readDouble(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                if (parcel.readInt() != 0) parcelableCreator<CarrierTypeModel>().createFromParcel(parcel) else null,
                parcel.readSerializable() as Date?,
                if (parcel.readInt() != 0) PlacementModel.valueOf(parcel.readString()!!) else null,
                parcel.readSerializable() as Date?,
                if(parcel.readInt() != 0) parcelableCreator<SupplierTypeModel>().createFromParcel(parcel) else null,
                parcel.readInt() != 0,
                if (parcel.readInt() != 0) parcelableCreator<SignSizeModel>().createFromParcel(parcel) else null,
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readInt() != 0,
                if (parcel.readInt() != 0) parcel.readInt() else null,
            )
        }

        override fun newArray(size: Int): Array<SignModel?> {
            return arrayOfNulls(size)
        }
    }
}
