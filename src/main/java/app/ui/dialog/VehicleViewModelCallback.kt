package app.ui.dialog

import com.mitavik.account.ui.vehicles.detail.VehicleEvent
import com.mitavik.account.ui.vehicles.detail.VehicleViewModel
import com.mitavik.account.ui.vehicles.success.VehicleSuccessMode

/**
 * Actions 0 and 1 only raise events; any other value saves the vehicle.
 */
class VehicleViewModelCallback(
    private val viewModel: VehicleViewModel,
    private val action: Int
) : () -> Unit {
    override fun invoke() {
        when (action) {
            // View model event save vehicle finished
            0 -> {
                viewModel.events.setValue(VehicleEvent.SaveVehicleFinished)
            }
            // View model event show save vehicle success
            1 -> {
                viewModel.events.setValue(VehicleEvent.ShowSaveVehicleSuccess(VehicleSuccessMode.EditMode))
            }
            // View model save vehicle
            else -> {
                viewModel.onSave()
            }
        }
    }
}
