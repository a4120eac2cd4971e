/*
 * Holds one vehicle row for the edit-user screen, with its plate and vehicle view models.
 */
package com.mitavik.account.ui.usermanagement.edituser

import com.mitavik.core.presentation.models.vehicle.VehicleViewUiModel
import com.mitavik.core.presentation.models.vehicle.VrnPlateViewUiModel

/**
 * userSelectedVehicle is a var so it can be toggled in place, unlike the fixed
 * userConnectedToVehicle.
 */
data class EditUserConnectedVehicleUiModel(
    val vehicleId: Long,
    val vrn: String,
    val vrnPlateViewUiModel: VrnPlateViewUiModel,
    val vehicleViewUiModel: VehicleViewUiModel,
    var userSelectedVehicle: Boolean,
    val userConnectedToVehicle: Boolean,
    val displayAlias: String
)
