/*
 * One row of a price breakdown, built from domain PriceDetailBreakdown entries and parcelable so
 * that lists of rows can be written to a Parcel. fromBreakdowns drops hidden entries, wraps title
 * and amount as text labels and flags total rows by type. It can also replace a zero reservation
 * fee with a premium text. writeToParcel and CREATOR must keep the same field order: label, price,
 * then the total flag as an int.
 */
package com.mitavik.core.presentation.customview.pricebreakdown

import android.os.Parcel
import android.os.Parcelable
import com.mitavik.core.R
import com.mitavik.core.domain.models.parking.PriceDetailBreakdown
import com.mitavik.core.domain.models.parking.PriceDetailBreakdownType
import com.mitavik.core.presentation.utils.LabelText

data class PriceBreakdownItemUIModel(
    val label: LabelText,
    val formattedPrice: LabelText,
    val isTotalPrice: Boolean
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(label, flags)
        dest.writeParcelable(formattedPrice, flags)
        // The flag is stored as 1 or 0; createFromParcel reads any nonzero value as true.
        dest.writeInt(if (isTotalPrice) 1 else 0)
    }

    companion object {

        /**
         * Types whose rows get isTotalPrice, which PriceBreakdownAdapter shows in the strong
         * style.
         */
        @JvmField
        val totalPriceTypes = listOf(
            PriceDetailBreakdownType.OFFSTREET_TOTAL_PRICE,
            PriceDetailBreakdownType.TOTAL_INCLUDING_VAT
        )

        /**
         * A null list gives an empty list, as does a list with no visible entries; order of the
         * visible entries is kept.
         */
        fun fromBreakdowns(
            priceBreakdowns: List<PriceDetailBreakdown>?,
            isBookingFeePremium: Boolean
        ) =
            priceBreakdowns?.filter { it.visible }
                ?.map {
                    PriceBreakdownItemUIModel(
                        label = LabelText.FromText(it.formattedTitle),
                        formattedPrice = if (isBookingFeePremium &&
                            it.type == PriceDetailBreakdownType.OFFSTREET_RESERVATION_FEE &&
                            it.decimalAmount == 0.0
                        ) {
                            LabelText.FromResource(R.string.booking_fee_premium_text)
                        } else {
                            LabelText.FromText(it.formattedAmount)
                        },
                        isTotalPrice = totalPriceTypes.contains(it.type)
                    )
                } ?: emptyList()

        @JvmField
        val CREATOR: Parcelable.Creator<PriceBreakdownItemUIModel> =
            object : Parcelable.Creator<PriceBreakdownItemUIModel> {
                override fun createFromParcel(source: Parcel): PriceBreakdownItemUIModel =
                    PriceBreakdownItemUIModel(
                        source.readParcelable<LabelText>(PriceBreakdownItemUIModel::class.java.classLoader)!!,
                        source.readParcelable<LabelText>(PriceBreakdownItemUIModel::class.java.classLoader)!!,
                        source.readInt() != 0
                    )

                override fun newArray(size: Int): Array<PriceBreakdownItemUIModel?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
