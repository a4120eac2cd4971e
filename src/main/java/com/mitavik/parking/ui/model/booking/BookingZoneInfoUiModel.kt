/*
 * Holds zone details for a booking, made Parcelable by hand. writeToParcel and the Parcel
 * constructor must agree exactly on the order: id, operator, USP count, USP items, price, area,
 * longitude, latitude, discount flag and pre-discount price. Any reordering shifts every later
 * read.
 */
package com.mitavik.parking.ui.model.booking

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class BookingZoneInfoUiModel(
    val id: Int,
    val operator: String,
    val usp: List<BookingZoneInfoUspUiModel>,
    val price: BookingZonePriceUiModel,
    val area: String,
    val longitude: Double,
    val latitude: Double,
    val hasDiscount: Boolean,
    val priceBeforeDiscount: String?,
) : Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        // Size followed by the items, without per-item null markers
        List(parcel.readInt()) { BookingZoneInfoUspUiModel.CREATOR.createFromParcel(parcel) },
        parcelableCreator<BookingZonePriceUiModel>().createFromParcel(parcel),
        parcel.readString()!!,
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readInt() != 0,
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(operator)
        // The reader uses this count to know how many items follow; with size 2, two type and text
        // pairs come next.
        parcel.writeInt(usp.size)
        for (item in usp) {
            item.writeToParcel(parcel, flags)
        }
        // Written through the price model's own writeToParcel and read back with its generated
        // creator, so both must use the same layout.
        price.writeToParcel(parcel, flags)
        parcel.writeString(area)
        // Longitude precedes latitude on both sides; swapping only one side exchanges the
        // coordinates.
        parcel.writeDouble(longitude)
        parcel.writeDouble(latitude)
        parcel.writeInt(if (hasDiscount) 1 else 0)
        parcel.writeString(priceBeforeDiscount)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BookingZoneInfoUiModel> {
        override fun createFromParcel(parcel: Parcel): BookingZoneInfoUiModel {
            return BookingZoneInfoUiModel(parcel)
        }

        override fun newArray(size: Int): Array<BookingZoneInfoUiModel?> {
            return arrayOfNulls(size)
        }
    }
}
