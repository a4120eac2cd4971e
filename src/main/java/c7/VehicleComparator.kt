/*
 * Orders vehicles with the vehicle given to the constructor first and the rest by text: kind 0
 * compares VehicleSelectionUiModels by license plate, and any other kind compares
 * VehicleWithParkingAction items by display label.
 */
package c7

import com.mitavik.core.domain.models.vehicle.Vehicle
import com.mitavik.core.domain.models.vehicle.VehicleWithParkingAction
import com.mitavik.core.domain.models.vehicle.displayLabel
import com.mitavik.core.presentation.fragments.parking.vehicleselection.VehicleSelectionUiModel

/**
 * Comparison to have vehicles sorted in the next order:
 * - Selected vehicle
 * - Ascending alphabetical order
 */
class VehicleComparator(private val vehicle: Vehicle?, private val kind: Int) :
    Function2<Any?, Any?, Int> {
    override fun invoke(p1: Any?, p2: Any?): Int {
        when (kind) {
            0 -> {
                p1 as VehicleSelectionUiModel
                p2 as VehicleSelectionUiModel
                return when {
                    // p1 is checked before p2, so with selected id 7 and both ids equal to 7 the
                    // result is -1; a null selected vehicle falls through to the plate comparison.
                    vehicle != null && p1.vehicleId == vehicle.vehicleId -> -1
                    vehicle != null && p2.vehicleId == vehicle.vehicleId -> 1
                    else -> {
                        // Plain String.compareTo, which is case-sensitive.
                        p1.vrnPlateViewUiModel.licensePlate.compareTo(
                            p2.vrnPlateViewUiModel.licensePlate
                        )
                    }
                }
            }

            else -> {
                p1 as VehicleWithParkingAction
                p2 as VehicleWithParkingAction
                return when {
                    // Safe calls make both sides null when the selected vehicle is null and p1 has
                    // no vehicle, which also yields -1.
                    p1.vehicle?.vehicleId == vehicle?.vehicleId -> -1
                    p2.vehicle?.vehicleId == vehicle?.vehicleId -> 1
                    else -> {
                        (p1.vehicle?.displayLabel.orEmpty())
                            .compareTo(p2.vehicle?.displayLabel.orEmpty())
                    }
                }
            }
        }
    }

}
