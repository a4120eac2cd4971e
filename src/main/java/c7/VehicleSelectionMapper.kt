/*
 * Maps vehicles to VehicleSelectionUiModels and sorts them so the currently selected vehicle comes
 * first and the rest follow by license plate, using FunctionComparator kind 0 around
 * VehicleComparator kind 0. Kind 0 reads the vehicles out of a UsableVehiclesForParking, while any
 * other kind takes a List<Vehicle> directly; both then do the same work. Vehicles for which
 * fromVehicle returns null are dropped by mapNotNull. The selected vehicle is looked up once per
 * call when the comparator is built, while both feature flags are queried again for every vehicle.
 */
package c7

import com.mitavik.core.domain.models.parking.UsableVehiclesForParking
import com.mitavik.core.domain.models.vehicle.Vehicle
import com.mitavik.core.domain.usecases.feature.Feature
import com.mitavik.core.presentation.fragments.parking.vehicleselection.VehicleSelectionUiModel
import com.mitavik.core.presentation.fragments.parking.vehicleselection.VehicleSelectionViewModel

/**
 * Function to map a list of vehicles to ui models, sorted with the selected vehicle first
 */
class VehicleSelectionMapper(private val viewModel: VehicleSelectionViewModel, private val kind: Int) :
    Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                p1 as UsableVehiclesForParking
                // With three vehicles the flag use case is called six times; a flag change between
                // calls can give vehicles differing flags.
                return p1.vehicles.mapNotNull {
                    VehicleSelectionUiModel.fromVehicle(
                        it,
                        viewModel.isFeatureEnableUseCase.isFeatureEnabled(Feature.ENABLE_VEHICLES_LPR),
                        viewModel.isFeatureEnableUseCase.isFeatureEnabled(Feature.ENABLE_TEMPORARY_VEHICLES)
                    )
                }.sortedWith(
                    FunctionComparator(
                        VehicleComparator(viewModel.getSelectedVehicleUseCase.getSelectedVehicle(), 0),
                        0
                    )
                )
            }

            else -> {
                @Suppress("UNCHECKED_CAST")
                p1 as List<Vehicle>
                // Same mapping and ordering as kind 0, applied to the list as given.
                return p1.mapNotNull {
                    VehicleSelectionUiModel.fromVehicle(
                        it,
                        viewModel.isFeatureEnableUseCase.isFeatureEnabled(Feature.ENABLE_VEHICLES_LPR),
                        viewModel.isFeatureEnableUseCase.isFeatureEnabled(Feature.ENABLE_TEMPORARY_VEHICLES)
                    )
                }.sortedWith(
                    FunctionComparator(
                        VehicleComparator(viewModel.getSelectedVehicleUseCase.getSelectedVehicle(), 0),
                        0
                    )
                )
            }
        }
    }

}
