package com.mitavik.account.ui.vehicles.detail

import com.mitavik.core.domain.models.vehicle.Vehicle
import kotlinx.coroutines.withContext

/** Attaches the already registered vehicle on the IO dispatcher. */
internal suspend fun VehicleViewModel.processVrnAlreadyRegisteredResource(vehicle: Vehicle) =
    withContext(coroutineContextProvider.io()) {
        // The function returns whatever the use case returns.
        attachVehicleToUserUseCase.attachVehicleToUser(vehicle)
    }
