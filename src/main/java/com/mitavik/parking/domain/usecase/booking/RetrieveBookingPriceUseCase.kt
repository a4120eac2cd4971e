/*
 * Asks the repository for the price of booking one zone over a time window, which is sent as
 * formatted date strings.
 */
package com.mitavik.parking.domain.usecase.booking

import com.mitavik.core.domain.Resource
import com.mitavik.core.domain.models.booking.RetrieveBookingPriceSpecs
import com.mitavik.core.domain.models.booking.zone.BookingZonePriceModel
import com.mitavik.core.domain.repository.BookingRepository
import com.mitavik.core.utils.formatDateTime
import java.util.Date

class RetrieveBookingPriceUseCase(
    private val bookingRepository: BookingRepository
) {

    /**
     * Either date may be null. formatDateTime is called on the nullable Date without a safe call,
     * so it accepts null and receives it rather than failing here.
     */
    fun retrieveBookingPrice(zoneId: Int, startDateTimeLocal: Date?, endDateTimeLocal: Date?): Resource<BookingZonePriceModel> {
        return bookingRepository.getBookingPrice(
            RetrieveBookingPriceSpecs(zoneId, startDateTimeLocal.formatDateTime(), endDateTimeLocal.formatDateTime())
        )
    }
}
