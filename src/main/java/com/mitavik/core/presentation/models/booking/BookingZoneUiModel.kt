/*
 * Parcels a booking zone made of an int id and four strings. writeToParcel writes them, and the
 * Parcel constructor that CREATOR calls reads them back in the same order.
 */
package com.mitavik.core.presentation.models.booking

import android.os.Parcel
import android.os.Parcelable

data class BookingZoneUiModel(
    val id: Int,
    val code: String,
    val name: String,
    val description: String,
    val address: String
) : Parcelable {
    /**
     * Read order mirrors writeToParcel: id first, then code, name, description and address. A null
     * string read here makes the !! throw.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(code)
        parcel.writeString(name)
        parcel.writeString(description)
        parcel.writeString(address)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BookingZoneUiModel> =
            object : Parcelable.Creator<BookingZoneUiModel> {
                override fun createFromParcel(parcel: Parcel): BookingZoneUiModel {
                    return BookingZoneUiModel(parcel)
                }

                override fun newArray(size: Int): Array<BookingZoneUiModel?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
