/*
 * Runs a no-argument action on the result activity, picked by selector: posting date-change
 * events, reloading zones, or returning the view model factory or a new progress overlay helper
 * around the loader view.
 */
package db

import com.mitavik.core.presentation.customview.ProgressOverlayHelper
import com.mitavik.parking.ui.booking.reservation.airport.result.TeldaRexResultActivity
import com.mitavik.parking.ui.booking.reservation.airport.result.TeldaRexResultEvent

/** Runs one of the activity's parameterless callbacks, chosen by [selector]. */
class ResultSupplier(val activity: TeldaRexResultActivity, val selector: Int) : () -> Any {
    override fun invoke(): Any {
        return when (selector) {
            0 -> {
                val viewModel = activity.viewModel
                // Both date events carry the current start and end, from which ResultEventObserver
                // opens the picker.
                viewModel.event.setValue(TeldaRexResultEvent.ModifyEnterDate(viewModel.start, viewModel.end))
            }
            1 -> {
                activity.viewModelFactory
            }
            2 -> {
                ProgressOverlayHelper(activity.binding.reservationResultLoader.root)
            }
            3 -> {
                activity.viewModel.retrieveZones(true)
            }
            4 -> {
                val viewModel = activity.viewModel
                viewModel.event.setValue(TeldaRexResultEvent.ModifyLeaveDate(viewModel.start, viewModel.end))
            }
            else -> {
                // Any selector outside 0 to 4 returns the view model factory, the same as selector
                // 1.
                activity.viewModelFactory
            }
        }
    }

}
