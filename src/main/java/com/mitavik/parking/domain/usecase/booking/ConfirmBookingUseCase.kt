package com.mitavik.parking.domain.usecase.booking

import com.mitavik.core.domain.models.booking.ConfirmBookingSpecs
import com.mitavik.core.domain.repository.BookingRepository
import java.util.Calendar

class ConfirmBookingUseCase(
    private val bookingRepository: BookingRepository
) {
    /**
     * endDate is stored as stopDate. Amount, cyclicSignature and driverId may be null and are
     * passed as they are. No start/end order is checked here.
     */
    fun confirmBooking(
        vehicleId: Int,
        areaId: Long,
        amount: Double?,
        cyclicSignature: String?,
        driverId: String?,
        startDate: Calendar,
        endDate: Calendar
    ) = bookingRepository.confirmBooking(
        ConfirmBookingSpecs(
            vehicleId = vehicleId,
            areaId = areaId,
            amount = amount,
            cyclicSignature = cyclicSignature,
            driverId = driverId,
            startDate = startDate,
            stopDate = endDate
        )
    )
}
