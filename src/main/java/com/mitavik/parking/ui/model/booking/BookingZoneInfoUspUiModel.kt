/*
 * A USP entry as a type and text pair, parcelled as two non-null strings in that order.
 */
package com.mitavik.parking.ui.model.booking

import android.os.Parcel
import android.os.Parcelable

data class BookingZoneInfoUspUiModel(
    val type: String,
    val text: String
) : Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!
    )

    /**
     * BookingZoneInfoUiModel calls this for each USP item, so this layout is part of its parcel
     * too.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type)
        parcel.writeString(text)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BookingZoneInfoUspUiModel> {
        override fun createFromParcel(parcel: Parcel): BookingZoneInfoUspUiModel {
            return BookingZoneInfoUspUiModel(parcel)
        }

        override fun newArray(size: Int): Array<BookingZoneInfoUspUiModel?> {
            return arrayOfNulls(size)
        }
    }
}
