/*
 * Loads a booking by the id given in the extras and turns the result into one navigation event for
 * the screen. start must be called first. It casts the extras and copies referrer and fromActivity
 * into fields. It then sets loading to true and launches a coroutine that fetches the booking on
 * the IO dispatcher. After the fetch returns, the result is mapped to an event in events and
 * loading is cleared. Other code reads extra later, so start must have set it first.
 */
package com.mitavik.parking.ui.booking.check

import androidx.lifecycle.MutableLiveData
import com.mitavik.core.domain.Resource
import com.mitavik.core.domain.ResourceStatus
import com.mitavik.core.domain.models.booking.Booking
import com.mitavik.core.domain.models.booking.BookingPaymentStatus
import com.mitavik.core.presentation.BaseViewModel
import com.mitavik.core.presentation.Extras
import com.mitavik.core.presentation.SingleLiveEvent
import com.mitavik.core.utils.analytics.EventProperty
import com.mitavik.core.utils.coroutine.CoroutineContextProvider
import com.mitavik.parking.domain.usecase.booking.RetrieveBookingUseCase
import com.mitavik.parking.ui.analytics.BookingAnalyticsManager
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class BookingCheckViewModel(val analyticsManager: BookingAnalyticsManager, val retrieveBookingUseCase: RetrieveBookingUseCase, val coroutineContextProvider: CoroutineContextProvider) : BaseViewModel() {

    /**
     * Set only in start; because it is lateinit, reading it before start has run throws.
     */
    lateinit var extra: BookingCheckExtras
    var referrer: BookingAnalyticsManager.BookingReferrer? = null
    var fromPaymentFlow = false

    val events = SingleLiveEvent<BookingCheckEvent>()
    val loading = MutableLiveData<Boolean>()

    override fun start(extras: Extras) {
        // Extras of any other Extras type fail here with IllegalArgumentException instead of
        // failing later on a missing field.
        extra = extras as? BookingCheckExtras
            ?: throw IllegalArgumentException("Invalid extra passed to BookingCheckViewModel")
        referrer = extra.referrer
        fromPaymentFlow = extra.fromActivity

        loading.value = true

        val bookingId = extra.bookingId
        val checkPaymentStatus = extra.checkPaymentStatus
        launch {
            // Only the fetch runs on ioDispatcher; the event and loading updates below happen
            // after withContext returns, back on the coroutine's own context.
            val responseBookingResource: Resource<Booking> = withContext(coroutineContextProvider.ioDispatcher) {
                retrieveBookingUseCase.retrieveBooking(bookingId)
            }
            when (responseBookingResource.state) {
                ResourceStatus.SUCCESS -> {
                    val booking: Booking? = responseBookingResource.value
                    if (booking != null) {
                        // When checkPaymentStatus is set, a ReservationPaid event is tracked
                        // first. Then Success leads to OpenGalveVik, and every other payment
                        // status leads to the payment-fail event.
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
                            // If the extras carried no referrer, ACTIVITY is passed as the
                            // default.
                            events.value = BookingCheckEvent.OpenBooking(booking.id, referrer
                                    ?: BookingAnalyticsManager.BookingReferrer.ACTIVITY, fromPaymentFlow)
                        }
                    } else {
                        // A successful result with a null booking is treated as a failure with no
                        // error attached.
                        events.value = BookingCheckEvent.Failed(null)
                    }
                }
                // Any state other than SUCCESS or ERROR throws IllegalStateException before
                // loading is reset.
                ResourceStatus.ERROR -> events.value = BookingCheckEvent.Failed(responseBookingResource.error)
                else -> throw IllegalStateException()
            }
            // Reached on both the SUCCESS and ERROR paths, always after events has been set.
            loading.value = false
        }
    }
}
