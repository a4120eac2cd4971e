/*
 * Events the failure view model sends to its activity: Close carries no data, while RetryPayment
 * bundles zone, start and end dates, location, booking, price and a nullable vehicle id.
 */
package com.mitavik.parking.ui.booking.payment.failure

import com.mitavik.core.domain.models.booking.Booking
import com.mitavik.core.domain.models.booking.zone.BookingZonePriceModel
import java.util.Calendar

sealed class BookingPaymentFailureEvent {
    object Close : BookingPaymentFailureEvent()
    data class RetryPayment(
        val zoneId: Int,
        val startDate: Calendar,
        val endDate: Calendar,
        val locationName: String,
        val locationType: String,
        val booking: Booking,
        val price: BookingZonePriceModel,
        val selectedVehicleId: Long?
    ) : BookingPaymentFailureEvent()
}
