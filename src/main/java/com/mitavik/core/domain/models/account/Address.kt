/*
 * Hand-written Parcelable: writeToParcel stores the eight fields as strings in declaration order,
 * and the Parcel constructor reads them back by position. CREATOR is the entry point Android uses
 * to rebuild an Address.
 */
package com.mitavik.core.domain.models.account

import android.os.Parcel
import android.os.Parcelable

/**
 * A user profile's postal address. Every part is nullable, as the backend may leave any out.
 */
data class Address(
    var city: String? = null,
    var country: String? = null,
    var houseNumber: String? = null,
    var houseNumberAddition: String? = null,
    var postalCode: String? = null,
    var region: String? = null,
    var streetAddition: String? = null,
    var street: String? = null
) : Parcelable {
    /**
     * Reads must match the writes in writeToParcel one for one; adding or reordering a field in
     * only one place shifts every later value into the wrong property.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(city)
        dest.writeString(country)
        dest.writeString(houseNumber)
        dest.writeString(houseNumberAddition)
        dest.writeString(postalCode)
        dest.writeString(region)
        dest.writeString(streetAddition)
        dest.writeString(street)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Address> {
        override fun createFromParcel(parcel: Parcel) = Address(parcel)

        override fun newArray(size: Int): Array<Address?> = arrayOfNulls(size)
    }
}
