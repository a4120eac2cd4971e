/*
 * Exposes the excluded zones as LiveData from the observe use case and forwards deletions to the
 * remove use case, while events carries one-off screen requests to the activity.
 */
package com.mitavik.account.ui.vehicles.excluded.zones

import androidx.lifecycle.LiveData
import com.mitavik.core.domain.models.vehicle.VehicleBlacklistZone
import com.mitavik.core.domain.usecases.vehicle.ObserveVehicleBlacklistZonesUseCase
import com.mitavik.core.domain.usecases.vehicle.RemoveVehicleBlacklistZoneUseCase
import com.mitavik.core.presentation.BaseViewModel
import com.mitavik.core.presentation.SingleLiveEvent

/**
 * VM for overview of excluded zones
 */
class WelbeRexViewModel(
    observeVehicleBlacklistZonesUseCase: ObserveVehicleBlacklistZonesUseCase,
    private val removeVehicleBlacklistZoneUseCase: RemoveVehicleBlacklistZoneUseCase
) : BaseViewModel() {

    val zones: LiveData<List<VehicleBlacklistZone>> = observeVehicleBlacklistZonesUseCase.observeBlacklistZones()
    val events = SingleLiveEvent<WelbeRexEvent>()

    /**
     * Returns nothing and changes no local state, so any change to the list has to arrive through
     * zones.
     */
    fun removeZone(id: String) {
        removeVehicleBlacklistZoneUseCase.removeBlacklistZone(id)
    }
}
