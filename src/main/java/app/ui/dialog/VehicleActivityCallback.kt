package app.ui.dialog

import com.mitavik.account.ui.vehicles.detail.VehicleActivity
import com.mitavik.core.presentation.models.parking.VehicleUiModel

/**
 * Actions 0 to 2 give Unit; every other action gives the view model factory.
 */
class VehicleActivityCallback(
    private val activity: VehicleActivity,
    private val action: Int
) : () -> Any? {
    override fun invoke(): Any? {
        return when (action) {
            // Override of the default vehicle confirmed
            0 -> {
                val model = activity.vehicleViewModel
                // With no current default left, checking the default switch again sets it
                // directly, without asking.
                model.currentDefaultVehicle = null
                model.vehicle.isDefault = true
                model.validate()
                Unit
            }
            // Uncheck the default vehicle switch
            1 -> {
                val model = activity.vehicleViewModel
                model.vehicle.isDefault = false
                // Rebuilding the UI model lets the switch show unchecked again.
                model.vehicleUiModel.setValue(VehicleUiModel.fromVehicle(model.vehicle))
                model.validate()
                Unit
            }
            // Same as 1
            2 -> {
                val model = activity.vehicleViewModel
                model.vehicle.isDefault = false
                model.vehicleUiModel.setValue(VehicleUiModel.fromVehicle(model.vehicle))
                model.validate()
                Unit
            }
            // Provides the view model factory
            3 -> {
                activity.viewModelFactory
            }
            4 -> {
                activity.viewModelFactory
            }
            else -> {
                activity.viewModelFactory
            }
        }
    }
}
