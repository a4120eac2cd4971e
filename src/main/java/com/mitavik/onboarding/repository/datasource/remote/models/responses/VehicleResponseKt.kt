/*
 * Maps a decoded vehicle response to the domain AddVehicleData.
 */
package com.mitavik.onboarding.repository.datasource.remote.models.responses

import com.mitavik.onboarding.domain.model.AddVehicleData

fun VehicleResponse.toAddVehicleData(): AddVehicleData {
    // Each field is copied as is, so nulls from the response pass through unchanged.
    return AddVehicleData(
        vehicleId = this.vehicleId,
        vrn = this.vrn,
        state = this.state,
        country = this.country,
        automaticRecognition = this.automaticRecognition,
        alias = this.alias
    )
}
