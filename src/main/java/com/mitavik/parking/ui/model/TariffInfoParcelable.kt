/*
 * Holds one day's tariff, meaning its time prices and whether it applies to the current day, as a
 * Parcelable. writeToParcel writes the day, the price count, each price and then the flag as 1 or
 * 0. createFromParcel must read them back in that same order.
 */
package com.mitavik.parking.ui.model

import android.os.Parcel
import android.os.Parcelable

data class TariffInfoParcelable(
    val day: String,
    val timePrices: List<TimePriceParcelable>,
    /**
     * Indicates if this tariff day is set according to current day
     */
    val currentlyApplicable: Boolean
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TariffInfoParcelable> = object : Parcelable.Creator<TariffInfoParcelable> {
            override fun createFromParcel(parcel: Parcel): TariffInfoParcelable {
                return TariffInfoParcelable(
                    day = parcel.readString()!!,
                    timePrices = parcel.readInt().let { size ->
                        ArrayList<TimePriceParcelable>(size).apply {
                            repeat(size) { add(TimePriceParcelable.CREATOR.createFromParcel(parcel)) }
                        }
                    },
                    currentlyApplicable = parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<TariffInfoParcelable?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(day)
            writeInt(timePrices.size)
            timePrices.forEach { it.writeToParcel(this, flags) }
            writeInt(if (currentlyApplicable) 1 else 0)
        }
    }
}
