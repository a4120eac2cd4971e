/*
 * Parcels a parking action's optional start and stop times and its formatted total price. The
 * write order (start, stop, price) differs from the constructor's parameter order.
 * createFromParcel reads in the write order and then builds the object with named arguments.
 */
package com.mitavik.parking.ui.model.upsell

import android.os.Parcel
import android.os.Parcelable
import java.util.Date

class ParkingActionInfoParcelable(
    val formattedTotalPrice: String?,
    val startUtc: Date?,
    val stopUtc: Date?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Dates go through Java serialization, and a null Date is written and read back as null.
        dest.writeSerializable(startUtc)
        dest.writeSerializable(stopUtc)
        dest.writeString(formattedTotalPrice)
    }

    companion object CREATOR : Parcelable.Creator<ParkingActionInfoParcelable> {
        override fun createFromParcel(parcel: Parcel): ParkingActionInfoParcelable {
            val startUtc = parcel.readSerializable() as Date?
            val stopUtc = parcel.readSerializable() as Date?
            val formattedTotalPrice = parcel.readString()

            return ParkingActionInfoParcelable(
                formattedTotalPrice = formattedTotalPrice,
                startUtc = startUtc,
                stopUtc = stopUtc
            )
        }

        override fun newArray(size: Int): Array<ParkingActionInfoParcelable?> {
            return arrayOfNulls(size)
        }
    }
}
