/*
 * Gson-parsed opening-time group: nullable type and title with its list of day-time entries.
 */
package com.mitavik.core.repository.service.datasources.remote.models.responses

import com.google.gson.annotations.SerializedName

data class OpeningTimeResponse(
    @SerializedName("type") var type: String?,
    @SerializedName("title") var title: String?,
    @SerializedName("dayTimes") var dayTimes: List<DayTimeResponse>
)
