/*
 * The vehicles list screen handles these events as a sealed hierarchy, so a when over them can be
 * exhaustive. Each subtype carries only the data its case needs.
 */
package com.mitavik.account.ui.vehicles

import com.mitavik.core.domain.exceptions.ResourceException
import com.mitavik.core.presentation.models.vehicle.VehiclePricingUiModel

sealed class VehiclesEvent {
    data class InitAndLoading(
        val showAddVehicleButton: Boolean,
        val showCloseActionBarButton: Boolean
    ) : VehiclesEvent()
    data class AddVehicle(val vehiclePricing: VehiclePricingUiModel) : VehiclesEvent()
    /**
     * The exception may be null, so handlers need a fallback message when no cause is given.
     */
    data class ShowError(val exception: ResourceException?) : VehiclesEvent()
    data class OpenEditVehicles(
        val vehicleId: Long,
        val vehiclePricing: VehiclePricingUiModel?
    ) : VehiclesEvent()
    object OpenVehicleHasAlreadyActiveParkingActionErrorDialog : VehiclesEvent()
    object ShowDeleteSuccess : VehiclesEvent()
    object ShowMigrationCompletedDialog : VehiclesEvent()
}
