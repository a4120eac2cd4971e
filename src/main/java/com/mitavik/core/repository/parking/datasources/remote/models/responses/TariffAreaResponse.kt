/*
 * Describes one tariff area as Gson reads it from JSON: its name, link, zone-code prefix, KML text
 * and deletion flag.
 */
package com.mitavik.core.repository.parking.datasources.remote.models.responses

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * Fields default to null; lastModifiedUtc relies on the Gson instance's date parsing.
 */
data class TariffAreaResponse(
    @Expose @SerializedName("name") val name: String? = null,
    @Expose @SerializedName("url") val url: String? = null,
    @Expose @SerializedName("lastModifiedUtc") val lastModifiedUtc: Date? = null,
    @Expose @SerializedName("zoneCodePrefix") val zoneCodePrefix: String? = null,
    @Expose @SerializedName("kmlContent") val kmlContent: String? = null,
    @Expose @SerializedName("isDeleted") val isDeleted: Boolean? = null
)
