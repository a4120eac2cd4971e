/*
 * Gson model for one day of a service's tariffs: the day label, its time/price pairs and whether
 * that day applies now.
 */
package com.mitavik.core.repository.service.datasources.remote.models.responses

import com.google.gson.annotations.SerializedName

data class ServiceTariffResponse(
    @SerializedName("day")
    val day: String,
    @SerializedName("timePrices")
    val timePrices: List<TimePriceResponse>,
    @SerializedName("currentlyApplicable")
    val currentlyApplicable: Boolean
)
