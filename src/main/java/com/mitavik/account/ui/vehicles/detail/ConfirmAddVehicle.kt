/*
 * Adds the edited vehicle on the IO context; on success it saves the excluded-zone data and then
 * shows success, and on error it posts dialog events.
 */
package com.mitavik.account.ui.vehicles.detail

import com.mitavik.core.domain.ResourceStatus
import com.mitavik.core.domain.usecases.feature.Feature
import com.mitavik.core.presentation.models.vehicle.VehiclePricingUiModel
import com.mitavik.core.repository.vehicle.VehicleAlreadyRegisteredError
import kotlinx.coroutines.withContext

internal suspend fun VehicleViewModel.confirmAddVehicle(vehiclePricingUiModel: VehiclePricingUiModel?) {
    // Only a missing country is filled from the pricing billing info; it stays null if both are
    // absent.
    editedVehicle.country = editedVehicle.country ?: vehiclePricingUiModel?.billingInfo?.country

    val resource = withContext(coroutineContextProvider.io()) { addVehicleResource() }
    when (resource.state) {
        ResourceStatus.SUCCESS -> {
            val enableWelbeRex = isFeatureEnableUseCase(Feature.ENABLE_EXCLUDED_PARKING_LOCATIONS)
            // A success without a value falls back to vehicle id 0.
            val vehicleId = resource.value?.vehicleId ?: 0L
            val zones = getVehicleBlacklistZonesUseCase.getVehicleBlacklistZones()

            saveWelbeRex(enableWelbeRex, vehicleId, zones) { showSaveSuccess() }
        }
        ResourceStatus.ERROR -> {
            // ShowContent is set before the dialog event, so observers get both in this order.
            events.value = VehicleEvent.ShowContent
            events.value = if (resource.error is VehicleAlreadyRegisteredError) {
                VehicleEvent.ShowVehicleAlreadyRegisteredErrorDialog
            } else {
                VehicleEvent.ShowSaveFailedErrorDialog(resource.error)
            }
        }
        else -> throw IllegalStateException()
    }
}
