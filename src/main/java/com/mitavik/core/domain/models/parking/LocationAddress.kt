/*
 * Parcels a four-part address, any part of which may be null, and builds a short display string
 * from it. All four strings go through writeString and readString in the same order, because
 * Parcel handles null strings itself.
 */
package com.mitavik.core.domain.models.parking

import android.os.Parcel
import android.os.Parcelable

data class LocationAddress(
    val street: String? = null,
    val houseNumber: String? = null,
    val postalCode: String? = null,
    val city: String? = null
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(street)
        dest.writeString(houseNumber)
        dest.writeString(postalCode)
        dest.writeString(city)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Returns null when street or city is null, empty or whitespace; houseNumber and postalCode
     * are ignored. For example, street "Lake Rd" with city "Bergen" gives "Lake Rd, Bergen".
     */
    fun getFormattedAddress(): String? {
        return if (city.isNullOrBlank() || street.isNullOrBlank()) null else "$street, $city"
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LocationAddress> = object : Parcelable.Creator<LocationAddress> {
            override fun createFromParcel(parcel: Parcel): LocationAddress {
                return LocationAddress(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<LocationAddress?> {
                return arrayOfNulls(size)
            }
        }
    }
}
