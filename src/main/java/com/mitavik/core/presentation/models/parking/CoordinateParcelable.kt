package com.mitavik.core.presentation.models.parking

import android.os.Parcel
import android.os.Parcelable
import com.mitavik.core.domain.models.location.Coordinate

/**
 * Represents a 2D coordinate with latitude and longitude values.
 * @property latitude The latitude value of the coordinate.
 * @property longitude The longitude value of the coordinate.
 */
data class CoordinateParcelable(
    val latitude: Double,
    val longitude: Double
) : Parcelable {

    /**
     * Latitude is read before longitude, matching writeToParcel. Both are doubles, so a swap would
     * compile and pass unnoticed.
     */
    constructor(parcel: Parcel) : this(
        latitude = parcel.readDouble(),
        longitude = parcel.readDouble()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(latitude)
        parcel.writeDouble(longitude)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CoordinateParcelable> {
        override fun createFromParcel(parcel: Parcel): CoordinateParcelable {
            return CoordinateParcelable(parcel)
        }

        override fun newArray(size: Int): Array<CoordinateParcelable?> {
            return arrayOfNulls(size)
        }

        /**
         * Copies both values unchanged with no range check. toCoordinate below performs the
         * reverse mapping.
         */
        fun fromCoordinate(coordinate: Coordinate) = CoordinateParcelable(coordinate.latitude, coordinate.longitude)
    }
}

fun CoordinateParcelable.toCoordinate() = Coordinate(
    latitude = latitude,
    longitude = longitude
)
