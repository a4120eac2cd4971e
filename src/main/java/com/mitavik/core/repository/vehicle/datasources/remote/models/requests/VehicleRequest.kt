/*
 * Builds the JSON body for creating or updating a vehicle from a domain Vehicle.
 */
package com.mitavik.core.repository.vehicle.datasources.remote.models.requests

import com.google.gson.annotations.SerializedName
import com.mitavik.core.domain.models.vehicle.Vehicle

/**
 * Every field is nullable and Gson skips null fields by default, so an unset value is left out of
 * the body rather than sent as null.
 */
data class VehicleRequest(
    @SerializedName("vrn")
    private var vrn: String? = null,

    @SerializedName("state")
    private var state: String? = null,

    @SerializedName("country")
    private var country: String? = null,

    @SerializedName("description")
    private var description: String? = null,

    @SerializedName("automaticRecognition")
    private var automaticRecognition: Boolean? = null,

    @SerializedName("appColor")
    private var appColor: String? = null,

    @SerializedName("appIcon")
    private var appIcon: String? = null,

    @SerializedName("alias")
    private var alias: String? = null,

    @SerializedName("endDate")
    private var endDate: String? = null
) {
    companion object {
        /**
         * Copies the vehicle's fields one to one except colour and icon: appColor comes from
         * modelColor's colorName, so a vehicle with no modelColor has no appColor key, and appIcon
         * comes from type's type.
         */
        fun fromVehicle(vehicle: Vehicle): VehicleRequest {
            return VehicleRequest(
                vrn = vehicle.vrn,
                state = vehicle.state,
                country = vehicle.country,
                description = vehicle.description,
                automaticRecognition = vehicle.automaticRecognition,
                appColor = vehicle.modelColor?.colorName,
                appIcon = vehicle.type.type,
                alias = vehicle.alias,
                endDate = vehicle.endDate
            )
        }
    }
}
