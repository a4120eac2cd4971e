package com.mitavik.parking.ui.model.booking.parcelable

import android.os.Parcelable
import com.mitavik.core.domain.models.booking.zone.BookingZonePriceModel
import com.mitavik.parking.ui.model.PriceDetailBreakdownParcelable
import com.mitavik.parking.ui.model.toDomain
import kotlinx.parcelize.Parcelize

@Parcelize
data class BookingZonePriceParcelable(
    private val prices: List<PriceDetailBreakdownParcelable>,
    private val instructions: List<BookingInstructionParcelable>,
    private val requestDateTime: String?,
    private val priceSignature: String?,
    private val reservationCost: Double?
) : Parcelable {

    fun toDomain(): BookingZonePriceModel {
        return BookingZonePriceModel(
            prices = prices.map { it.toDomain() },
            instructions = instructions.map { it.toDomain() },
            requestDateTime = requestDateTime,
            priceSignature = priceSignature,
            reservationCost = reservationCost
        )
    }

    companion object {
        fun fromDomain(domain: BookingZonePriceModel): BookingZonePriceParcelable {
            // Each instruction is rebuilt inline. Its type is stored as instruction.type.type, the
            // inner value of the domain type, not the type object itself.
            return BookingZonePriceParcelable(
                prices = domain.prices.map { PriceDetailBreakdownParcelable.fromDomain(it) },
                instructions = domain.instructions.map { instruction ->
                    BookingInstructionParcelable(
                        title = instruction.title,
                        content = instruction.content,
                        type = instruction.type.type
                    )
                },
                requestDateTime = domain.requestDateTime,
                priceSignature = domain.priceSignature,
                reservationCost = domain.reservationCost
            )
        }
    }
}
