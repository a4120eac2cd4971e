/*
 * Gson model for one favorite location record in migration data. Every field is nullable and
 * defaults to null, so a JSON object with missing keys still parses.
 */
package com.mitavik.core.migration.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * SerializedName ties each property to its JSON key. Expose matters only when Gson is built to
 * skip fields without that annotation. Only id and clientId are var and can be changed after
 * parsing.
 */
data class QuaveMexMigrationFavorite(
    @SerializedName("id")
    @Expose
    var id: Int? = null,
    @SerializedName("clientId")
    @Expose
    var clientId: Int? = null,
    @SerializedName("zoneId")
    @Expose
    val zoneId: Int? = null,
    @SerializedName("internalZoneCode")
    @Expose
    val internalZoneCode: String? = null,
    @SerializedName("signageCode")
    @Expose
    val signageCode: String? = null,
    @SerializedName("locationName")
    @Expose
    val locationName: String? = null,
    @SerializedName("customName")
    @Expose
    val customName: String? = null,
    @SerializedName("locationCode")
    @Expose
    val locationCode: Int? = null,
    @SerializedName("type")
    @Expose
    val type: String? = null,
    @SerializedName("typeId")
    @Expose
    val typeId: Int? = null,
    @SerializedName("isAvailable")
    @Expose
    val isAvailable: Boolean? = null,
    @SerializedName("countryCode")
    @Expose
    val countryCode: String? = null,
)
