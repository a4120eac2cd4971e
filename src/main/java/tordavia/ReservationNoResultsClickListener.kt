/*
 * Handles clicks on the reservation no-results screen by posting an event to the fragment's view
 * model. Index 0 asks to change dates, and any other index asks to change location.
 */
package tordavia

import android.view.View
import com.mitavik.parking.ui.analytics.ParkingAnalyticsManager
import com.mitavik.parking.ui.pdp.reservation.ReservationNoResultsEvents
import com.mitavik.parking.ui.pdp.reservation.ReservationNoResultsFragment

class ReservationNoResultsClickListener(
    val fragment: ReservationNoResultsFragment,
    val caseIndex: Int,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (caseIndex) {
            0 -> {
                val viewModel = fragment.viewModel
                // The picker display is tracked, with the no-location-shared bottom sheet as its
                // origin, before the event is posted.
                viewModel.parkingAnalyticsManager.trackDateTimePickerShown(
                    ParkingAnalyticsManager.DateTimePickerOrigin.NoLocationSharedBottomSheet
                )
                // The event carries the current date and time selection. postValue delivers on the
                // main thread and keeps only the last value posted before delivery.
                viewModel.events.postValue(
                    ReservationNoResultsEvents.ShowChangeDates(
                        viewModel.retrieveDateTimeSelectionUseCase.retrieveDateTimeSelection()
                    )
                )
            }
            else -> { fragment.viewModel
                .events.postValue(
                    ReservationNoResultsEvents.ShowChangeLocation) }
        }
    }
}
