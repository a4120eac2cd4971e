/*
 * Parcels a full booking for the UI, including the nested zone, an optional area, cancellation
 * details, instructions and price breakdown items. writeToParcel and the Parcel constructor must
 * stay mirror images: each field is written and read in the same order, nullable values get an int
 * presence flag, and lists get a size prefix. CREATOR rebuilds instances through that constructor.
 */
package com.mitavik.core.presentation.models.booking

import android.os.Parcel
import android.os.Parcelable
import com.mitavik.core.presentation.customview.instruction.InstructionUiModel
import com.mitavik.core.presentation.customview.pricebreakdown.PriceBreakdownItemUIModel
import com.mitavik.core.presentation.models.booking.cancellation.BookingCancellationUiModel
import java.util.Date
import kotlinx.parcelize.parcelableCreator

data class BookingUiModel(
    val id: String,
    val reservationId: String?,
    val parkingActionId: Long,
    val barcode: String?,
    val paymentLink: String?,
    val provider: String,
    val zone: BookingZoneUiModel,
    val area: BookingAreaUiModel?,
    val paymentStatus: String,
    val startDate: Date,
    val endDate: Date,
    val licensePlate: String,
    val price: String,
    val priceAmount: Double?,
    val cancellable: Boolean,
    val cancellation: BookingCancellationUiModel,
    val instructions: List<InstructionUiModel>,
    val prices: List<PriceBreakdownItemUIModel>
) : Parcelable {
    /**
     * Reads fields in writeToParcel order, so a change in either order shifts every later field.
     * Any !! read that meets a null string throws.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString(),
        parcel.readLong(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()!!,
        BookingZoneUiModel.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else BookingAreaUiModel.CREATOR.createFromParcel(parcel),
        parcel.readString()!!,
        parcel.readSerializable() as Date,
        parcel.readSerializable() as Date,
        parcel.readString()!!,
        parcel.readString()!!,
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        parcel.readInt() != 0,
        parcelableCreator<BookingCancellationUiModel>().createFromParcel(parcel),
        mutableListOf<InstructionUiModel>().apply {
            // Reads the count written before the instructions, then that many items, so a count of
            // 0 gives an empty list.
            repeat(parcel.readInt()) {
                this.add(parcelableCreator<InstructionUiModel>().createFromParcel(parcel))
            }
        },
        mutableListOf<PriceBreakdownItemUIModel>().apply {
            // Price breakdown items use the same size-prefixed layout and are read with that
            // class's own CREATOR.
            repeat(parcel.readInt()) {
                this.add(PriceBreakdownItemUIModel.CREATOR.createFromParcel(parcel))
            }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(reservationId)
        parcel.writeLong(parkingActionId)
        parcel.writeString(barcode)
        parcel.writeString(paymentLink)
        parcel.writeString(provider)
        // The zone is non-null, so it is written inline with no presence flag.
        zone.writeToParcel(parcel, flags)
        // This is a presence flag: a null area writes only 0, so the reader returns null without
        // reading an area. Otherwise a 1 comes before the area's own fields.
        if (area == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            area.writeToParcel(parcel, flags)
        }
        parcel.writeString(paymentStatus)
        // Dates go through Java serialization and are cast back to Date on read.
        parcel.writeSerializable(startDate)
        parcel.writeSerializable(endDate)
        parcel.writeString(licensePlate)
        parcel.writeString(price)
        // Uses the same flag scheme as area: a priceAmount of 12.5 is written as 1 then 12.5, and
        // null as a lone 0.
        if (priceAmount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(priceAmount)
        }

        parcel.writeInt(if (cancellable) 1 else 0)

        cancellation.writeToParcel(parcel, flags)
        // The size prefix tells the reader's repeat loop how many instructions follow, so two
        // instructions write 2 and then two records.
        parcel.writeInt(instructions.size)
        for (instruction in instructions) {
            instruction.writeToParcel(parcel, flags)
        }
        parcel.writeInt(prices.size)
        for (item in prices) {
            item.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BookingUiModel> =
            object : Parcelable.Creator<BookingUiModel> {
                override fun createFromParcel(parcel: Parcel): BookingUiModel {
                    return BookingUiModel(parcel)
                }

                override fun newArray(size: Int): Array<BookingUiModel?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
