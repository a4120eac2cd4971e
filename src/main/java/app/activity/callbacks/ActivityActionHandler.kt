/*
 * Turns clicks and location results from the activity screen into view model calls and one-shot
 * events, with kind choosing the branch: 0 converts a Location into a Coordinate, 1 opens an
 * active booking, 2 opens a past transaction, and any other kind restarts the location permission
 * check. Each click branch records an analytics element before it sets the navigation event that
 * the screen's event observer acts on.
 */
package app.activity.callbacks

import android.location.Location
import com.mitavik.activity.ui.analytics.ActivityAnalyticsManager.ActivityElementClicked
import com.mitavik.activity.ui.bottomnavigationbar.ActivityActivity
import com.mitavik.activity.ui.bottomnavigationbar.ActivityEvent
import com.mitavik.activity.ui.models.ActivityBookingUiModel
import com.mitavik.activity.ui.models.ActivityTransactionOffstreetUiModel
import com.mitavik.activity.ui.models.ActivityTransactionParkingActionUiModel
import com.mitavik.activity.ui.models.ActivityTransactionUiModel
import com.mitavik.core.domain.models.location.Coordinate

/**
 * Shared click and task result handler for the activity screen;
 * [kind] selects which callback this instance serves.
 */
class ActivityActionHandler(
    val activity: ActivityActivity,
    val kind: Int
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                // A null Location, which a last-known-location lookup can yield, is passed on as a
                // null coordinate rather than dropped.
                val coordinates = value as Location?
                val coordinate = coordinates?.let { Coordinate(it.latitude, coordinates.longitude) }
                val viewModel = activity.activityViewModel
                viewModel.onLocationProvided(coordinate)
            }

            2 -> {
                val action = value as ActivityTransactionUiModel
                val viewModel = activity.activityViewModel
                val events = viewModel.events
                val analyticsManager = viewModel.analyticsManager
                // Offstreet rows with a booking id open the booking screen and count as
                // PAST_BOOKING. Without one they open the transaction screen as PAST_PA, the same
                // as parking action rows. Any other row type does nothing.
                if (action is ActivityTransactionOffstreetUiModel) {
                    val bookingId = action.bookingId
                    if (bookingId == null) {
                        analyticsManager.trackElementClicked(ActivityElementClicked.PAST_PA)
                        events.setValue(ActivityEvent.GoToTransactionDetailScreen(action.id))
                    } else {
                        analyticsManager.trackElementClicked(ActivityElementClicked.PAST_BOOKING)
                        events.setValue(ActivityEvent.GoToBookingDetailScreen(bookingId))
                    }
                } else if (action is ActivityTransactionParkingActionUiModel) {
                    analyticsManager.trackElementClicked(ActivityElementClicked.PAST_PA)
                    events.setValue(ActivityEvent.GoToTransactionDetailScreen(action.id))
                }
            }

            1 -> {
                val booking = value as ActivityBookingUiModel
                val viewModel = activity.activityViewModel
                viewModel.analyticsManager.trackElementClicked(ActivityElementClicked.ACTIVE_BOOKING)
                viewModel.events.setValue(ActivityEvent.GoToBookingDetailScreen(booking.id))
            }

            else -> {
                // postValue rather than setValue lets this run off the main thread, and LiveData
                // delivers the event later on the main thread.
                activity.activityViewModel.events.postValue(ActivityEvent.CheckLocationPermissions)
            }
        }
    }
}
