/*
 * Fetches the booking zones of one area for a time window, building the spec from the formatted
 * dates and the area code.
 */
package com.mitavik.parking.domain.usecase.booking

import com.mitavik.core.domain.models.booking.RetrieveBookingZonesSpecs
import com.mitavik.core.domain.repository.BookingRepository
import com.mitavik.core.utils.formatDateTime
import java.util.Date

class RetrieveBookingZonesUseCase(
    private val bookingRepository: BookingRepository
) {
    /**
     * The spec takes start, end and area code by position in that order, and the nullable dates go
     * to formatDateTime as in the price lookup.
     */
    fun retrieveBookingZones(areaCode: String, startDateTimeLocal: Date?, endDateTimeLocal: Date?) =
        bookingRepository.getBookingZones(
            RetrieveBookingZonesSpecs(
                startDateTimeLocal.formatDateTime(),
                endDateTimeLocal.formatDateTime(),
                areaCode
            )
        )
}
