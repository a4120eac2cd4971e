package com.mitavik.core.repository.service.datasources.remote.models.responses

import com.google.gson.annotations.SerializedName

/**
 * ****IMPORTANT****
 * This class should not be used outside of core-repository
 *
 */
data class ParkingProbabilityInfoResponse(
    @SerializedName("parkingProbabilities")
    var parkingProbabilities: List<ParkingProbabilityResponse>
)
