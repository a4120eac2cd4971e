/*
 * Gson model of a zone GPS point with coordinates and address parts. toGpsPoint turns it into the
 * domain type.
 */
package com.mitavik.core.repository.parking.datasources.remote.models.responses

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Numeric fields default to 0 or 0.0. A missing latitude or streetNumber therefore cannot be told
 * apart from a real zero.
 */
data class GpsPointResponse(
    @Expose
    @SerializedName("latitude")
    var latitude: Double = 0.0,
    @Expose
    @SerializedName("longitude")
    var longitude: Double = 0.0,
    @Expose
    @SerializedName("description")
    var description: String? = null,
    @Expose
    @SerializedName("city")
    var city: String? = null,
    @Expose
    @SerializedName("street")
    var street: String? = null,
    @Expose
    @SerializedName("streetNumber")
    var streetNumber: Int = 0,
    @Expose
    @SerializedName("gpsPointId")
    var gpsPointId: Int = 0,
    @Expose
    @SerializedName("zoneGpsType")
    var zoneGpsType: String? = null
)
