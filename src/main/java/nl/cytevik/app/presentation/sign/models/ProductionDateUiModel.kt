/*
 * Holds a production date and derives from it a year and a quarter for display. It passes through
 * a Parcel as the date alone. Both parts come from one lazily built Calendar in the device's
 * default time zone, so a date near a quarter boundary can fall into a different quarter on
 * another device.
 */
package nl.cytevik.app.presentation.sign.models

import android.os.Parcel
import android.os.Parcelable
import java.util.Calendar
import java.util.Date

data class ProductionDateUiModel(val date: Date) : Parcelable {
    private val calendar: Calendar by lazy {
        val calendar = Calendar.getInstance()
        calendar.time = date
        calendar
    }

    val year: Int by lazy {
        calendar.get(Calendar.YEAR)
    }

    // Zero-based quarter of the year (0..3)
    val quarter: Int by lazy {
        calendar.get(Calendar.MONTH) / 3
    }

    /**
     * For example, a date in May gives MONTH 4, quarter 4 / 3 = 1, so the text ends in "/ 02".
     */
    val value: String
        get() = "$year / 0${quarter + 1}"

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Only the Date is written; year and quarter are computed again from it after
        // unparcelling.
        parcel.writeSerializable(date)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<ProductionDateUiModel> {
        override fun createFromParcel(parcel: Parcel): ProductionDateUiModel {
            return ProductionDateUiModel(parcel.readSerializable() as Date)
        }

        override fun newArray(size: Int): Array<ProductionDateUiModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProductionDateUiModel> = Creator()
    }
}
