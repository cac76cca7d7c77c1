/*
 * Holds a map position (latitude, longitude, zoom) and lets Android pass it between components by
 * writing and reading its three doubles through a Parcel.
 */
package nl.cytevik.app.utils

import android.os.Parcel
import android.os.Parcelable

data class LocationModel(val latitude: Double, val longitude: Double, val zoom : Double) : Parcelable {
  constructor(parcel: Parcel) : this(
    parcel.readDouble(),
    parcel.readDouble(),
    parcel.readDouble()
  )

  /**
   * The write order must match the read order in the Parcel constructor, or the fields come back
   * swapped.
   */
  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeDouble(latitude)
    parcel.writeDouble(longitude)
    parcel.writeDouble(zoom)
  }

  override fun describeContents(): Int {
      return 0
  }

  companion object CREATOR : Parcelable.Creator<LocationModel> {
    override fun createFromParcel(parcel: Parcel): LocationModel {
        return LocationModel(parcel)
    }

    override fun newArray(size: Int): Array<LocationModel?> {
        return arrayOfNulls(size)
    }
  }

}
