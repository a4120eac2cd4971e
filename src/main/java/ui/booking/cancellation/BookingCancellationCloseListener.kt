package ui.booking.cancellation

import android.view.View
import com.mitavik.core.utils.analytics.EventProperty

/**
 * Handles a click that closes the cancellation screen. In mode 0 the close
 * action is tracked in analytics before closing.
 */
class BookingCancellationCloseListener(
	val activity: BookingCancellationActivity,
	val mode: Int
) : Function1<View, Unit> {
    
    override fun invoke(view: View) {
		val viewModel = activity.viewModel
		when (mode) {
			0 -> {
				val parkingActionId = viewModel.booking.parkingActionId
				val bookingId = viewModel.booking.bookingId
				// Only mode 0 sends analytics. The booking IDs are read from the view model and
				// tracked before the Close event is posted.
				viewModel.bookingAnalyticsManager.trackEvent(
					"ReservationCancelReservationClose",
					EventProperty("ParkingActionId", parkingActionId),
					EventProperty("BookingId", bookingId)
				)
				viewModel.event.value = BookingCancellationEvent.Close
			}
			else -> {
				// Any other mode closes the screen without tracking anything.
				viewModel.event.value = BookingCancellationEvent.Close
			}
		}
    }
}
