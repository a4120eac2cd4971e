/*
 * Holds a service's latest stop time as Gson-read local and UTC strings, each nullable.
 */
package com.mitavik.core.repository.service.datasources.remote.models.responses

import com.google.gson.annotations.SerializedName

data class ServiceMaxEndTimeResponse(
    @SerializedName("maxStopTimeLocal")
    var maxStopTimeLocal: String?,
    @SerializedName("maxStopTimeUtc")
    var maxStopTimeUtc: String?
)
