package com.mitavik.parking.domain.usecase.booking

import com.mitavik.core.domain.models.booking.ConfirmBookingSpecs
import com.mitavik.core.domain.repository.BookingRepository
import java.util.Calendar

class ConfirmBookingUseCase(
    private val bookingRepository: BookingRepository
) {
    /**
     * Amount, cyclicSignature and priceDate may be null and are passed as they are. No start/end order is checked here.
     */
    fun confirmBooking(
        vehicleId: Int,
        areaId: Long,
        amount: Double?,
        cyclicSignature: String?,
        priceDate: String?,
        startDate: Calendar,
        endDate: Calendar
    ) = bookingRepository.confirmBooking(
        ConfirmBookingSpecs(
            vehicleId = vehicleId.toLong(),
            zoneId = areaId.toInt(),
            startDate = startDate,
            endDate = endDate,
            price = amount,
            priceDate = priceDate,
            priceSignature = cyclicSignature
        )
    )
}
