/*
 * A host activity implements this to receive the vehicle once it is submitted.
 */
package com.mitavik.core.presentation.fragments.vehicle.vehicleiconselection

import com.mitavik.core.presentation.models.vehicle.VehicleViewUiModel

interface VehicleIconSelectionListener {
    fun onVehicleSelected(vehicle: VehicleViewUiModel)
}
