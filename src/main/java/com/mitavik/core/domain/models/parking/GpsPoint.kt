/*
 * Parcels a GPS point: a coordinate plus optional address text, a street number, a point id and a
 * zone type. writeToParcel hands the coordinate to its own writeToParcel first. createFromParcel
 * must therefore start with Coordinate.CREATOR before it reads the remaining fields in the same
 * order.
 */
package com.mitavik.core.domain.models.parking

import android.os.Parcel
import android.os.Parcelable
import com.mitavik.core.domain.models.location.Coordinate

data class GpsPoint(
    val coordinate: Coordinate,
    private var description: String?,
    var city: String?,
    var street: String?,
    var streetNumber: Int,
    var gpsPointId: Int,
    private var zoneGpsType: String?
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        coordinate.writeToParcel(dest, flags)
        // writeString accepts null directly, so these nullable strings need no presence flag,
        // unlike the numbers in FavoriteService.
        dest.writeString(description)
        dest.writeString(city)
        dest.writeString(street)
        dest.writeInt(streetNumber)
        dest.writeInt(gpsPointId)
        dest.writeString(zoneGpsType)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GpsPoint> = object : Parcelable.Creator<GpsPoint> {
            override fun createFromParcel(parcel: Parcel): GpsPoint {
                // Argument order matches both the constructor and the write order; swapping two of
                // the string reads would silently mislabel fields without any error.
                return GpsPoint(
                    Coordinate.CREATOR.createFromParcel(parcel),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<GpsPoint?> {
                return arrayOfNulls(size)
            }
        }
    }
}
