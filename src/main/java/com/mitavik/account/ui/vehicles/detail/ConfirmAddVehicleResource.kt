/*
 * Sends the view model's edited vehicle to the add-vehicle use case and returns its resource.
 */
package com.mitavik.account.ui.vehicles.detail

import com.mitavik.core.domain.Resource
import com.mitavik.core.domain.models.vehicle.Vehicle

internal suspend fun VehicleViewModel.addVehicleResource(): Resource<Vehicle> {
    return addVehicleUseCase.addVehicle(editedVehicle)
}
