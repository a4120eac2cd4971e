/*
 * Wraps the vehicle being edited so it can reach the view model as generic Extras.
 */
package com.mitavik.core.presentation.fragments.vehicle.vehicleiconselection

import com.mitavik.core.presentation.Extras
import com.mitavik.core.presentation.models.vehicle.VehicleViewUiModel

data class VehicleIconSelectionExtras(
    val vehicle: VehicleViewUiModel
) : Extras()
