/*
 * Holds a time label and a price label as two strings and moves them through a Parcel in that
 * order, comparing and hashing by both.
 */
package com.mitavik.parking.ui.model

import android.os.Parcel
import android.os.Parcelable

class TimePriceParcelable(
    val time: String,
    val price: String
) : Parcelable {
    /**
     * The time is read before the price, and each !! throws if a null string was stored.
     */
    constructor(parcel: Parcel) : this(
        time = parcel.readString()!!,
        price = parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(time)
        parcel.writeString(price)
    }

    override fun describeContents(): Int = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TimePriceParcelable) return false

        if (time != other.time) return false
        if (price != other.price) return false

        return true
    }

    override fun hashCode(): Int {
        var result = time.hashCode()
        result = 31 * result + price.hashCode()
        return result
    }

    override fun toString(): String {
        return "TimePriceParcelable(time=$time, price=$price)"
    }

    companion object CREATOR : Parcelable.Creator<TimePriceParcelable> {
        override fun createFromParcel(parcel: Parcel): TimePriceParcelable {
            return TimePriceParcelable(parcel)
        }

        override fun newArray(size: Int): Array<TimePriceParcelable?> {
            return arrayOfNulls(size)
        }
    }
}
