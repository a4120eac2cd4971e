/*
 * Holds the named fields sent as parkingDetails in buy-time confirm requests. Each field is a
 * non-null name and value pair, and the names come from the companion constants.
 * ParkingRemoteDataSource.createDetailRequest builds it and returns null rather than an instance
 * with an empty list.
 */
package com.mitavik.core.repository.parking.datasources.remote.models.requests

import com.google.gson.annotations.SerializedName

data class ParkingDetailRequest(@SerializedName("fields") val fields: List<ParkingDetailFieldRequest> = emptyList()) {
    companion object {
        const val FIELD_NAME_ACTIVATION_METHOD = "ActivationMethod"
        const val FIELD_NAME_ACTIVATION_SOURCE = "ActivationSource"
        const val FIELD_NAME_LATITUDE = "Lat"
        const val FIELD_NAME_LONGITUDE = "Lon"
        const val FIELD_NAME_SPACE_NUMBER = "SpaceNumber"
        const val FIELD_NAME_INTERNAL_ZONE_CODE = "InternalZoneCode"
        const val FIELD_NAME_ZONE_LOCATION_NAME = "ZoneLocationName"
        const val FIELD_NAME_ZONE_LOCATION_LAT = "ZoneLocationLat"
        const val FIELD_NAME_ZONE_LOCATION_LON = "ZoneLocationLon"
    }

    data class ParkingDetailFieldRequest(
        @SerializedName("name") val name: String,
        @SerializedName("value") val value: String
    )
}
