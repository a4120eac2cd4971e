/*
 * Wraps a barcode entry mode so it can cross Android parcels as one string. writeToParcel stores
 * the barcode and the CREATOR reads it back.
 */
package com.mitavik.parking.ui.model.booking.parcelable

import android.os.Parcel
import android.os.Parcelable

data class BarcodeBookingEntryModeParcelable(val barcode: String) : BookingEntryModeParcelable() {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<BarcodeBookingEntryModeParcelable> {
            override fun createFromParcel(parcel: Parcel): BarcodeBookingEntryModeParcelable =
                BarcodeBookingEntryModeParcelable(
                    barcode = parcel.readString()!!
                )

            override fun newArray(size: Int): Array<BarcodeBookingEntryModeParcelable?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(barcode)
    }
}
