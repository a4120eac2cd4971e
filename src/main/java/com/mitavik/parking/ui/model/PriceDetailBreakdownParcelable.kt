/*
 * Mirrors a domain price breakdown row as a Parcelable. fromDomain and fromDomainList convert
 * domain rows into it and keep the type as its label string. writeToParcel and CREATOR then write
 * and read the five fields in one fixed order.
 */
package com.mitavik.parking.ui.model

import android.os.Parcel
import android.os.Parcelable
import com.mitavik.core.domain.models.parking.PriceDetailBreakdown

data class PriceDetailBreakdownParcelable(
    var type: String,
    var formattedAmount: String,
    var visible: Boolean,
    var formattedTitle: String,
    var decimalAmount: Double
) : Parcelable {
    companion object {

        fun fromDomainList(
            priceBreakdownList: List<PriceDetailBreakdown>
        ): ArrayList<PriceDetailBreakdownParcelable> {
            // Gives one converted entry per input row, in input order. An empty input gives an
            // empty list.
            return priceBreakdownList.map { fromDomain(it) }.let { it as ArrayList }
        }

        fun fromDomain(priceDetailBreakdown: PriceDetailBreakdown): PriceDetailBreakdownParcelable {
            return with(priceDetailBreakdown) {
                PriceDetailBreakdownParcelable(
                    type = type.label,
                    formattedAmount = formattedAmount,
                    visible = visible,
                    formattedTitle = formattedTitle,
                    decimalAmount = decimalAmount
                )
            }
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<PriceDetailBreakdownParcelable> {
            // Reads type, formatted amount, visibility, title and decimal amount, matching
            // writeToParcel. The three strings are asserted non-null, so a null string in the
            // parcel throws NullPointerException.
            override fun createFromParcel(parcel: Parcel): PriceDetailBreakdownParcelable {
                return PriceDetailBreakdownParcelable(
                    type = parcel.readString()!!,
                    formattedAmount = parcel.readString()!!,
                    visible = parcel.readInt() != 0,
                    formattedTitle = parcel.readString()!!,
                    decimalAmount = parcel.readDouble()
                )
            }

            override fun newArray(size: Int): Array<PriceDetailBreakdownParcelable?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(type)
        dest.writeString(formattedAmount)
        // Booleans travel as 1 or 0 because the reader treats any nonzero int as true.
        dest.writeInt(if (visible) 1 else 0)
        dest.writeString(formattedTitle)
        dest.writeDouble(decimalAmount)
    }

    override fun describeContents(): Int = 0

}
