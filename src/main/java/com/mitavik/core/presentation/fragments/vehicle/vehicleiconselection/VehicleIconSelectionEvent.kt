package com.mitavik.core.presentation.fragments.vehicle.vehicleiconselection

import com.mitavik.core.presentation.models.vehicle.VehicleViewUiModel

/**
 * Updated redraws the preview, Edited comes from submit and goes to the host, Dismiss closes the sheet.
 */
sealed class VehicleIconSelectionEvent {
    data class VehicleIconUpdated(val vehicle: VehicleViewUiModel) : VehicleIconSelectionEvent()
    data class VehicleIconEdited(val vehicle: VehicleViewUiModel) : VehicleIconSelectionEvent()
    object Dismiss : VehicleIconSelectionEvent()
}
