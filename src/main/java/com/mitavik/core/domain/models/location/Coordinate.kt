/*
 * Holds a latitude/longitude pair as a mutable Android Parcelable value that compares by value.
 * writeToParcel writes latitude and then longitude, and Creator reads them back in that order
 * through the constructor.
 */
package com.mitavik.core.domain.models.location

import android.os.Parcel
import android.os.Parcelable

class Coordinate(
    latitude: Double,
    longitude: Double
) : Parcelable {
    var latitude: Double = defaultValue
    var longitude: Double = defaultValue

    init {
        this.latitude = latitude
        this.longitude = longitude
    }

    /**
     * Both axes must differ from 0.0, so (0.0, 8.5) returns false.
     */
    fun hasNonZeroCoordinates(): Boolean = latitude != defaultValue && longitude != defaultValue

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeDouble(latitude)
        dest.writeDouble(longitude)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Coordinate) return false
        // Using compareTo instead of == makes NaN equal NaN and makes 0.0 unequal to -0.0, which
        // matches the bit-based hashCode.
        if (latitude.compareTo(other.latitude) != 0) return false
        return longitude.compareTo(other.longitude) == 0
    }

    override fun hashCode(): Int {
        val latitudeBits = java.lang.Double.doubleToLongBits(latitude)
        val longitudeBits = java.lang.Double.doubleToLongBits(longitude)
        return (latitudeBits xor latitudeBits.ushr(32)).toInt() * 31 + (longitudeBits xor longitudeBits.ushr(32)).toInt()
    }

    override fun toString(): String {
        return "Coordinate(latitude=$latitude, longitude=$longitude)"
    }

    class Creator : Parcelable.Creator<Coordinate> {
        /**
         * Arguments are evaluated left to right, so the first double read becomes latitude.
         */
        override fun createFromParcel(parcel: Parcel) = Coordinate(parcel.readDouble(), parcel.readDouble())

        override fun newArray(size: Int) = arrayOfNulls<Coordinate>(size)
    }

    companion object {
        const val defaultValue: Double = 0.0

        @JvmField
        val CREATOR: Parcelable.Creator<Coordinate> = Creator()
    }
}
