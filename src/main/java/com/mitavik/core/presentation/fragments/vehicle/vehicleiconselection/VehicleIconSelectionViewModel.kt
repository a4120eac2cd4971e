/*
 * Holds the vehicle under edit and the event stream the sheet observes; updateVehicleFromExtras
 * seeds the vehicle and emits an update so the preview is drawn.
 */
package com.mitavik.core.presentation.fragments.vehicle.vehicleiconselection

import com.mitavik.core.presentation.BaseViewModel
import com.mitavik.core.presentation.Extras
import com.mitavik.core.presentation.SingleLiveEvent
import com.mitavik.core.presentation.models.vehicle.VehicleViewUiModel

class VehicleIconSelectionViewModel : BaseViewModel() {
    val events = SingleLiveEvent<VehicleIconSelectionEvent>()

    /**
     * Null until updateVehicleFromExtras runs; readers call checkNotNull on it.
     */
    var vehicle: VehicleViewUiModel? = null

    fun updateVehicleFromExtras(extras: Extras?) {
        // Null extras fall back to VehicleViewUiModel(); any other Extras subtype throws
        // ClassCastException.
        val vehicleModel = (extras as VehicleIconSelectionExtras?)?.vehicle
            ?: VehicleViewUiModel()

        this.vehicle = vehicleModel

        events.value = VehicleIconSelectionEvent.VehicleIconUpdated(vehicleModel)
    }
}
