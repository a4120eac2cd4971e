/*
 * Holds the vehicle details gathered while adding a vehicle and turns them into a core Vehicle
 * through toVehicle. Most fields are var, so they can be filled in step by step, and colour and
 * type start with defaults.
 */
package com.mitavik.onboarding.domain.model

import com.mitavik.core.domain.models.vehicle.Vehicle
import com.mitavik.core.domain.models.vehicle.VehicleModelColor
import com.mitavik.core.domain.models.vehicle.VehicleType

data class AddVehicleData(
    val vehicleId: Long? = null,
    var vrn: String? = null,
    val state: String? = null,
    var country: String? = null,
    var automaticRecognition: Boolean? = null,
    var vehicleModelColor: VehicleModelColor? = VehicleModelColor.BLUE,
    var vehicleType: VehicleType? = VehicleType.DEFAULT,
    var alias: String? = null
) {
    fun toVehicle(): Vehicle {
        return Vehicle(
            id = vehicleId,
            vrn = vrn,
            state = state,
            country = country,
            automaticRecognition = automaticRecognition,
            modelColor = vehicleModelColor,
            type = vehicleType ?: VehicleType.DEFAULT,
            alias = alias
        )
    }
}
