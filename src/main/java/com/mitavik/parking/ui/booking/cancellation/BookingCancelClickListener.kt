/*
 * Handles a tap on the cancel button. It first logs an analytics event with the parking action and
 * booking ids. It then launches a coroutine through the view model, which shows loading, runs the
 * cancellation on the IO dispatcher and turns the result into a one-shot event for the activity.
 */
package com.mitavik.parking.ui.booking.cancellation

import android.view.View
import com.mitavik.core.domain.ResourceStatus
import com.mitavik.core.utils.analytics.EventProperty
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class BookingCancelClickListener(
    private val activity: BookingCancellationActivity
) : View.OnClickListener {
    override fun onClick(view: View?) {
        val viewModel = activity.viewModel
        viewModel.analyticsManager.trackEvent(
            "ReservationCancelReservationConfirm",
            EventProperty("ParkingActionId", viewModel.booking.parkingActionId),
            EventProperty("BookingId", viewModel.booking.id)
        )
        viewModel.launch {
            viewModel.loading.value = true
            // Only the use case call moves to the IO dispatcher; the LiveData writes before and
            // after it run in the context the coroutine was launched in.
            val response = withContext(viewModel.coroutineContextProvider.ioDispatcher) {
                viewModel.cancelBookingUseCase.cancelBooking(viewModel.booking.id)
            }
            when (response.state) {
                ResourceStatus.SUCCESS -> viewModel.events.value = BookingCancellationEvent.Success
                ResourceStatus.ERROR -> viewModel.events.value = BookingCancellationEvent.ShowError(response.error)
                else -> throw IllegalStateException()
            }
            // Loading is cleared only after the success or error event has been posted.
            viewModel.loading.value = false
        }
    }
}
