/*
 * Wraps an optional formatted total price so it can pass through a Parcel as a single string.
 */
package com.mitavik.parking.ui.model

import android.os.Parcel
import android.os.Parcelable

data class PriceDetailParcelable(
    val formattedTotalPrice: String?
) : Parcelable {
    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<PriceDetailParcelable> {
            // The string is read without a non-null assertion, unlike in the breakdown parcelable.
            // A null total written by writeToParcel therefore comes back as null.
            override fun createFromParcel(parcel: Parcel): PriceDetailParcelable {
                return PriceDetailParcelable(
                    formattedTotalPrice = parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<PriceDetailParcelable?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(formattedTotalPrice)
    }

    override fun describeContents(): Int = 0
}
