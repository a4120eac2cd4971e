/*
 * Runs the booking fetch of BookingCheckViewModel.start again, as a no-argument function that a
 * retry control can call. It reads the extra that start stored, so it must only be invoked after
 * start. It sets loading, fetches on the IO dispatcher, maps the result to the same events as
 * start, then clears loading. referrer and fromPaymentFlow come from the fields start filled in,
 * not from the extras again.
 */
package com.mitavik.parking.ui.booking.check

import com.mitavik.core.domain.Resource
import com.mitavik.core.domain.ResourceStatus
import com.mitavik.core.domain.models.booking.Booking
import com.mitavik.core.domain.models.booking.BookingPaymentStatus
import com.mitavik.core.utils.analytics.EventProperty
import com.mitavik.parking.ui.analytics.BookingAnalyticsManager
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** Fetches the booking again with the extras the view model was started with. */
class BookingRetryAction(private val activity: BookingCheckActivity) : () -> Unit {

    /**
     * Implementing () -> Unit lets the activity pass this object wherever a plain callback is
     * expected.
     */
    override fun invoke() {
        with(activity.viewModel) {
            // Copies the view model's extra into a local value; if start has not run yet, this
            // read throws.
            val extra = extra
            loading.value = true

            val bookingId = extra.bookingId
            val checkPaymentStatus = extra.checkPaymentStatus
            // Inside with, names such as launch, loading, events and referrer resolve on
            // activity.viewModel first.
            launch {
                val responseBookingResource: Resource<Booking> = withContext(coroutineContextProvider.ioDispatcher) {
                    retrieveBookingUseCase.retrieveBooking(bookingId)
                }
                when (responseBookingResource.state) {
                    ResourceStatus.SUCCESS -> {
                        val booking: Booking? = responseBookingResource.value

                        if (booking != null) {
                            // Same rule as start: ReservationPaid is tracked, then Success gives
                            // OpenGalveVik and any other status gives the payment-fail event.
                            if (checkPaymentStatus) {
                                analyticsManager.trackEvent(
                                    "ReservationPaid",
                                    EventProperty("ParkingActionId", booking.parkingActionId),
                                    EventProperty("BookingId", booking.id),
                                    EventProperty("PaymentStatus", booking.paymentStatus.label)
                                )
                                events.value = when (booking.paymentStatus) {
                                    BookingPaymentStatus.Success -> BookingCheckEvent.OpenGalveVik(booking)
                                    else -> BookingCheckEvent.OpenBookingPaymentFail(booking)
                                }
                            } else {
                                // A null referrer stored by start falls back to ACTIVITY here.
                                events.value = BookingCheckEvent.OpenBooking(booking.id, referrer
                                        ?: BookingAnalyticsManager.BookingReferrer.ACTIVITY, fromPaymentFlow)
                            }
                        } else {
                            // A success without a booking counts as a failure with no error.
                            events.value = BookingCheckEvent.Failed(null)
                        }
                    }
                    ResourceStatus.ERROR -> events.value = BookingCheckEvent.Failed(responseBookingResource.error)
                    else -> throw IllegalStateException()
                }
                // Reached after SUCCESS or ERROR only; any other state throws first and leaves
                // loading true.
                loading.value = false
            }
        }
    }
}
