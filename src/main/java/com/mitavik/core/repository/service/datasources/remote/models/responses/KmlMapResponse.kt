/*
 * Gson model for a KML map entry with its tariff areas; every property is nullable and defaults to
 * null, so absent JSON keys stay null.
 */
package com.mitavik.core.repository.service.datasources.remote.models.responses

import com.google.gson.annotations.SerializedName

data class KmlMapResponse(
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("url")
    val url: String? = null,
    @SerializedName("lastModifiedUtc")
    val lastModifiedUtc: String? = null,
    @SerializedName("isDeleted")
    val isDeleted: Boolean? = null,
    @SerializedName("tariffAreas")
    val tariffAreas: List<KmlMapTariffAreaResponse>? = null,
    @SerializedName("cityId")
    val cityId: Long? = null,
)
