/*
 * Turns the extras into a ScreenLoaded event on a SingleLiveEvent that the activity both observes
 * and writes to.
 */
package com.mitavik.account.ui.vehicles.success

import com.mitavik.core.presentation.BaseViewModel
import com.mitavik.core.presentation.Extras
import com.mitavik.core.presentation.SingleLiveEvent

class VehicleSuccessViewModel : BaseViewModel() {
    val events = SingleLiveEvent<VehicleSuccessEvent>()

    fun loadScreen(extras: Extras) {
        // Any other Extras subtype throws, so callers must wrap the mode in VehicleSuccessExtras.
        val screenExtras = extras as? VehicleSuccessExtras ?: throw IllegalArgumentException(
            "Invalid extra passed to VehicleSuccessViewModel"
        )
        // A null mode emits no event.
        screenExtras.screenMode?.let {
            events.value = VehicleSuccessEvent.ScreenLoaded(it)
        }
    }
}
