/*
 * Carries one booking area across Android Parcel boundaries. writeToParcel writes its fields in a
 * fixed order, and the Parcel constructor, which CREATOR calls, reads them back in that same
 * order.
 */
package com.mitavik.core.presentation.models.booking

import android.os.Parcel
import android.os.Parcelable

data class BookingAreaUiModel(
    val code: String,
    val name: String,
    val latitude: Double,
    val longitude: Double,
    val icon: Int,
    val selected: Boolean
) : Parcelable {
    /**
     * Must read in exactly the order writeToParcel writes, because a different order shifts every
     * later field. A null code or name read here makes the !! throw.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readInt(),
        parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        parcel.writeString(name)
        parcel.writeDouble(latitude)
        parcel.writeDouble(longitude)
        parcel.writeInt(icon)
        // The Boolean is stored as 1 or 0, and the reader treats any nonzero int as true.
        parcel.writeInt(if (selected) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BookingAreaUiModel> =
            object : Parcelable.Creator<BookingAreaUiModel> {
                override fun createFromParcel(parcel: Parcel): BookingAreaUiModel {
                    return BookingAreaUiModel(parcel)
                }

                override fun newArray(size: Int): Array<BookingAreaUiModel?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
