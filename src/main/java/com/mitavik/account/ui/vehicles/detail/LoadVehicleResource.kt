/*
 * Fetches the vehicle whose id is in the view model extras, as a resource.
 */
package com.mitavik.account.ui.vehicles.detail

import com.mitavik.core.domain.Resource
import com.mitavik.core.domain.models.vehicle.Vehicle

internal suspend fun VehicleViewModel.loadVehicleResource(): Resource<Vehicle> {
    return getVehicleUseCase.getVehicle(extras.vehicleId)
}
