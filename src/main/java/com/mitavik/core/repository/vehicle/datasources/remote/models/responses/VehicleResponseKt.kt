/*
 * Converts a vehicle response into the domain Vehicle, copying most fields unchanged and resolving
 * the three that need defaults or lookups.
 */
package com.mitavik.core.repository.vehicle.datasources.remote.models.responses

import com.mitavik.core.domain.models.vehicle.Vehicle
import com.mitavik.core.domain.models.vehicle.VehicleModelColor
import com.mitavik.core.domain.models.vehicle.VehicleType

/**
 * A null default becomes false, and appIcon is matched by equality against each VehicleType's
 * type, so a null appIcon matches only a type whose type is also null.
 */
fun VehicleResponse.toVehicle(): Vehicle {
    return Vehicle(
        vehicleId = vehicleId,
        vrn = vrn,
        state = state,
        country = country,
        description = description,
        default = default ?: false,
        automaticRecognition = automaticRecognition,
        modelColor = VehicleModelColor.findByColorName(appColor),
        // Unknown icon values fall back to the default vehicle type
        type = VehicleType.values().find { it.type == appIcon } ?: VehicleType.DEFAULT,
        alias = alias,
        endDate = endDate,
        creationDate = creationDate
    )
}
