/*
 * Gson response pairing structured opening-time entries with free-text info lines; both lists may
 * be null.
 */
package com.mitavik.core.repository.service.datasources.remote.models.responses

import com.google.gson.annotations.SerializedName

data class OpeningTimeInfoResponse(
    @SerializedName("openingTimes") val openingTimes: List<OpeningTimeResponse>? = null,
    @SerializedName("infoLines") val infoLines: List<String>? = null
)
