/*
 * Gson maps the JSON userMetrics array of key/value string objects onto this list of entries.
 */
package com.mitavik.core.repository.usermetrics.datasources.remote.responses

import com.google.gson.annotations.SerializedName

data class UserMetricsResponse(
    @SerializedName("userMetrics")
    val entries: List<EntryResponse> = listOf()
) {
    data class EntryResponse(
        @SerializedName("key")
        var key: String,
        @SerializedName("value")
        var value: String
    )
}
