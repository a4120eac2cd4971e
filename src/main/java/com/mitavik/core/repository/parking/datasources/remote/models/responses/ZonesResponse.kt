/*
 * Gson wrapper around the list of zones returned by a request.
 */
package com.mitavik.core.repository.parking.datasources.remote.models.responses

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * zones defaults to null when the JSON omits it, so callers must handle null.
 */
data class ZonesResponse(
    @SerializedName("zones")
    @Expose
    val zones: List<ZoneResponse>? = null
)
