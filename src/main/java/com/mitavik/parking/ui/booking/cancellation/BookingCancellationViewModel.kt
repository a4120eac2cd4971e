/*
 * Holds the state of the booking cancellation screen. It keeps the booking passed in through
 * initialize, a loading flag, a UI model with the cancellation policy text and refund amount, and
 * an event stream. The click listener reads the public dependencies and booking and writes loading
 * and events directly, so this class performs no cancellation itself.
 */
package com.mitavik.parking.ui.booking.cancellation

import androidx.lifecycle.MutableLiveData
import com.mitavik.core.domain.models.booking.Booking
import com.mitavik.core.domain.models.instructions.InstructionType
import com.mitavik.core.domain.models.parking.PriceDetailBreakdownType
import com.mitavik.core.presentation.BaseViewModel
import com.mitavik.core.presentation.Extras
import com.mitavik.core.presentation.SingleLiveEvent
import com.mitavik.core.presentation.models.booking.cancellation.BookingCancellationUiModel
import com.mitavik.core.utils.coroutine.CoroutineContextProvider
import com.mitavik.parking.domain.usecase.booking.CancelBookingUseCase
import com.mitavik.parking.ui.analytics.BookingAnalyticsManager
import com.mitavik.parking.ui.booking.BookingCancellationExtra

class BookingCancellationViewModel(
    val analyticsManager: BookingAnalyticsManager,
    val cancelBookingUseCase: CancelBookingUseCase,
    val coroutineContextProvider: CoroutineContextProvider
) : BaseViewModel() {
    /**
     * Set only by initialize; reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var booking: Booking
    val loading = MutableLiveData<Boolean>()
    val uiModel = MutableLiveData<BookingCancellationUiModel>()
    val events = SingleLiveEvent<BookingCancellationEvent>()

    override fun initialize(extra: Extras) {
        // Any other Extras subtype is rejected, so the booking is always taken from a
        // BookingCancellationExtra.
        if (extra !is BookingCancellationExtra) {
            throw IllegalArgumentException("Invalid extra for BookingCancellationViewModel")
        }
        booking = extra.booking
        // Each field takes the first matching entry and becomes null when there is none, for
        // example a booking with no OFFSTREET_TOTAL_PRICE price shows no refund amount.
        uiModel.value = BookingCancellationUiModel(
            booking.instructions.find { it.type == InstructionType.OffstreetCancellation }?.content,
            booking.prices.find { it.type == PriceDetailBreakdownType.OFFSTREET_TOTAL_PRICE }?.formattedAmount
        )
    }
}
