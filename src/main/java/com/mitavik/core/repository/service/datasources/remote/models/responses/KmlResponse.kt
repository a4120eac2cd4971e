/*
 * Gson response carrying map entries and a result total; either is null when omitted.
 */
package com.mitavik.core.repository.service.datasources.remote.models.responses

import com.google.gson.annotations.SerializedName

data class KmlResponse(
    @SerializedName("maps")
    val maps: List<KmlMapResponse>? = null,
    @SerializedName("totalResults")
    val totalResults: Int? = null
)
