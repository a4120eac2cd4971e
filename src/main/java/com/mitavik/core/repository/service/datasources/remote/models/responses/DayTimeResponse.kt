/*
 * Gson model holding a day and a time as raw strings plus the currentlyApplicable flag.
 */
package com.mitavik.core.repository.service.datasources.remote.models.responses

import com.google.gson.annotations.SerializedName

data class DayTimeResponse(
    @SerializedName("day")
    val day: String,
    @SerializedName("time")
    val time: String,
    @SerializedName("currentlyApplicable")
    val currentlyApplicable: Boolean
)
