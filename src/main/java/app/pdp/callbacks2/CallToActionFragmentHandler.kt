/*
 * Reacts to a location result or a dialog button for the day/week/month card call to action, with
 * kind choosing the reaction. Kinds 0, 1 and 2 act only while the view model's fulfilment is
 * StartParking. Kind 0 stores the location and resumes processing, and kind 1 resumes processing
 * unchanged. Kind 2 publishes Cancelled and clears the fulfilment, so later callbacks for it do
 * nothing. Any other kind re-checks payment methods.
 */
package app.pdp.callbacks2

import android.content.DialogInterface
import android.location.Location
import com.mitavik.core.domain.models.location.TrackedCoordinate
import com.mitavik.core.domain.models.parking.LocationStatus
import com.mitavik.core.presentation.models.parking.ParkingCallToActionStatus
import com.mitavik.parking.ui.pdp.component.dayweekmonthcard.DayWeekMonthCardCallToActionFragment
import com.mitavik.parking.ui.pdp.component.dayweekmonthcard.DayWeekMonthCardCallToActionFulfilment

/**
 * Handles the location result and the dialog callbacks of the day/week/month card call to action.
 */
class CallToActionFragmentHandler(
    private val fragment: DayWeekMonthCardCallToActionFragment,
    private val kind: Int
): Function1<Any?, Unit> {
    override fun invoke(input: Any?) {
        when (kind) {
            0 -> {
                // A null location is accepted and becomes a null coordinate, which is recorded as
                // Provided(null).
                val location: Location? = input as Location?
                val viewModel = fragment.viewModel
                val trackedCoordinate = location?.let {
                    // Time, latitude and longitude are copied in that order; a fix with time 1000,
                    // latitude 52.1 and longitude 4.3 becomes TrackedCoordinate(1000, 52.1, 4.3).
                    TrackedCoordinate(it.time, it.latitude, it.longitude)
                }
                val startParkingState = when (val state = viewModel.fulfilment) {
                    is DayWeekMonthCardCallToActionFulfilment.StartParking -> {
                        // Set the tracked coordinate or mark it as unavailable
                        state.copy(
                            locationStatus = LocationStatus.Provided(trackedCoordinate)
                        )
                    }
                    else -> null
                }
                startParkingState?.let {
                    // Update fulfilment with the new tracked coordinate
                    viewModel.fulfilment = startParkingState
                    // The fulfilment is assigned first, so processFulfilment works on the new
                    // location status.
                    viewModel.processFulfilment()
                }
            }
            1 -> {
                // The cast only checks the argument and throws ClassCastException for anything
                // that is not a DialogInterface; the value is not used after that.
                input as DialogInterface
                val viewModel = fragment.viewModel
                val startParkingState = when (val state = viewModel.fulfilment) {
                    is DayWeekMonthCardCallToActionFulfilment.StartParking -> {
                        state
                    }
                    else -> null
                }
                startParkingState?.let {
                    viewModel.processFulfilment()
                }
            }
            2 -> {
                input as DialogInterface
                val viewModel = fragment.viewModel
                val startParkingState = when (val state = viewModel.fulfilment) {
                    is DayWeekMonthCardCallToActionFulfilment.StartParking -> {
                        state
                    }
                    else -> null
                }
                startParkingState?.let {
                    // Mark CtA status as cancelled
                    viewModel.callToActionStatus
                        .setValue(ParkingCallToActionStatus.Cancelled(it.referenceId))
                    // Once the fulfilment is null, a repeated tap falls into the else branch and
                    // does nothing.
                    viewModel.fulfilment = null
                }
            }
            else -> {
                input as DialogInterface
                (fragment.pdpPrerequisiteViewModel.value)
                    .checkPaymentMethods()
            }
        }
    }
}
