package com.mitavik.account.ui.vehicles.detail

import kotlinx.coroutines.withContext

/** Submits the edited vehicle on the IO dispatcher. */
internal suspend fun VehicleViewModel.saveVehicleResource() =
    withContext(coroutineContextProvider.io()) {
        // Validates editedVehicle as it is when this block runs.
        validateVehicleUseCase.validateVehicle(editedVehicle)
    }
