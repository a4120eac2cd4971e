/*
 * Bundles several no-argument actions on a VehicleActivity's view model into one function object,
 * with the integer action choosing the branch. Actions 0 to 2 change the default-vehicle flag and
 * return Unit. Every other value returns the activity's view model factory.
 */
package app.ui.dialog

import com.mitavik.account.ui.vehicles.detail.VehicleActivity
import com.mitavik.core.presentation.models.parking.VehicleUiModel

class VehicleActivityCallback(
    private val activity: VehicleActivity,
    private val action: Int
) : () -> Any? {
    override fun invoke(): Any? {
        return when (action) {
            // Override of the default vehicle confirmed
            0 -> {
                val model = activity.vehicleViewModel
                model.setDefaultVehicle(true)
                Unit
            }
            // Uncheck the default vehicle switch
            1 -> {
                val model = activity.vehicleViewModel
                model.setDefaultVehicle(false)
                // Republishes the UI model from editedVehicle so the screen reflects the flag just
                // cleared.
                model.vehicleUiModel.setValue(VehicleUiModel.fromVehicle(model.editedVehicle))
                Unit
            }
            // Same as 1
            2 -> {
                val model = activity.vehicleViewModel
                model.setDefaultVehicle(false)
                model.vehicleUiModel.setValue(VehicleUiModel.fromVehicle(model.editedVehicle))
                Unit
            }
            // Provides the view model factory
            3 -> {
                // Because some branches return Unit, callers must cast the Any? result to use the
                // factory.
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
