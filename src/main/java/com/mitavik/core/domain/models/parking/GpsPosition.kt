/*
 * Parcels an optional latitude/longitude pair, both private, with a presence flag for each value.
 * Each write emits one int flag and, when the value is non-null, one float. For example, lat 52.1
 * with lon null writes 1, 52.1, 0, and reading that back restores the same pair.
 */
package com.mitavik.core.domain.models.parking

import android.os.Parcel
import android.os.Parcelable

data class GpsPosition(
    private var lat: Float? = null,
    private var lon: Float? = null
) : Parcelable {

    // Nullable values are written as a presence flag (0/1) followed by the value.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The local copy lets the smart cast to Float work on a mutable property.
        val lat = lat
        if (lat == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeFloat(lat)
        }
        val lon = lon
        if (lon == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeFloat(lon)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GpsPosition> = object : Parcelable.Creator<GpsPosition> {
            override fun createFromParcel(parcel: Parcel): GpsPosition {
                return GpsPosition(
                    if (parcel.readInt() == 0) null else parcel.readFloat(),
                    if (parcel.readInt() != 0) parcel.readFloat() else null
                )
            }

            override fun newArray(size: Int): Array<GpsPosition?> {
                return arrayOfNulls(size)
            }
        }
    }
}
