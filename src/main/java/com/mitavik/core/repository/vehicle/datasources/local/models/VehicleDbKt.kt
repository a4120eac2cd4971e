/*
 * Converts stored vehicle rows back to domain vehicles and applies a server response onto an
 * existing row. The converters only read the rows, while updateFromResponse changes the row it is
 * given and leaves saving it to the caller.
 */
package com.mitavik.core.repository.vehicle.datasources.local.models

import com.mitavik.core.domain.models.vehicle.Vehicle
import com.mitavik.core.domain.models.vehicle.VehicleModelColor
import com.mitavik.core.domain.models.vehicle.VehicleModelType
import com.mitavik.core.domain.models.vehicle.VehicleProvider
import com.mitavik.core.repository.vehicle.datasources.remote.models.responses.VehicleResponse

/**
 * A null isDefault becomes false, and all other copied fields pass through unchanged, nulls
 * included; clientId and userId are not carried over.
 */
fun VehicleDb.toVehicle(): Vehicle {
    val provider = this.provider?.let {
        VehicleProvider(identityProviderId = it.identityProviderId,
                name = it.name,
                description = it.description,
                connected = it.connected,
                connectedToUserId = it.connectedToUserId,
                parkingRnPCapable = it.parkingRnPCapable,
                externalService = it.externalService)
    }
    return Vehicle(
            id = this.id,
            vehicleId = this.vehicleId,
            vrn = this.vrn,
            state = this.state,
            country = this.country,
            description = this.description,
            default = this.isDefault ?: false,
            deleted = this.deleted,
            automaticRecognition = this.automaticRecognition,
            provider = provider,
            alias = this.alias,
            endDate = this.endDate,
            creationDate = this.creationDate,
            modelType = this.modelType,
            modelColor = this.modelColor,
            userProfile = this.userProfile,
            demo = this.demo,
            isCurrentVehicle = this.isCurrentVehicle)
}

fun List<VehicleDb>.toVehicles(): ArrayList<Vehicle> {
    val vehicles = arrayListOf<Vehicle>()
    this.forEach {
        vehicles.add(it.toVehicle())
    }
    return vehicles
}

/**
 * Overwrites only the descriptive fields. id, clientId, userId, isDefault, deleted, provider,
 * userProfile, demo and isCurrentVehicle keep their values. The caller supplies the color and
 * type, and unlike fromVehicle, a null here is stored as null rather than replaced by a default.
 */
fun updateFromResponse(vehicleDb: VehicleDb,
                       response: VehicleResponse,
                       modelColor: VehicleModelColor?,
                       modelType: VehicleModelType?) {
    vehicleDb.vehicleId = response.vehicleId
    vehicleDb.vrn = response.vrn
    vehicleDb.state = response.state
    vehicleDb.country = response.country
    vehicleDb.description = response.description
    vehicleDb.automaticRecognition = response.automaticRecognition
    vehicleDb.modelColor = modelColor
    vehicleDb.modelType = modelType
    vehicleDb.alias = response.alias
    vehicleDb.endDate = response.endDate
    vehicleDb.creationDate = response.creationDate
}
