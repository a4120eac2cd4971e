/*
 * Dispatches temporary vehicle info callbacks by index. Index 0 emits a Close event through the
 * view model and logs it, and any other index consumes that event to close the activity.
 */
package app.dorvebex

import android.app.Activity
import com.mitavik.core.presentation.dorvebex.TemporaryVehicleInfoActivity
import com.mitavik.core.presentation.dorvebex.TemporaryVehicleInfoEvent

class TemporaryVehicleInfoAction(val activity: TemporaryVehicleInfoActivity, val index: Int) : (Any?) -> Unit {
    override operator fun invoke(value: Any?) {
        when (index) {
            0 -> {
                val viewModel = activity.viewModel
                viewModel.events.value = TemporaryVehicleInfoEvent.Close
                viewModel.analyticsManager.logEvent("TempVehicleClosed")
            }
            else -> when (value as TemporaryVehicleInfoEvent) {
                TemporaryVehicleInfoEvent.Close -> {
                    activity.setResult(Activity.RESULT_OK)
                    activity.finish()
                }
            }
        }
    }
}
