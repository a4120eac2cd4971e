package com.mitavik.account.ui.vehicles.detail

import com.mitavik.core.domain.models.vehicle.VehicleBlacklistZone
import kotlinx.coroutines.withContext

/** Stores the excluded zones of a vehicle on the IO dispatcher. */
internal suspend fun VehicleViewModel.saveWelbeRexResult(id: Long, zones: List<VehicleBlacklistZone>) =
    withContext(coroutineContextProvider.io()) {
        // The function returns the use case's result for this vehicle id.
        saveVehicleBlacklistZonesUseCase.saveBlacklistZones(id, zones)
    }
