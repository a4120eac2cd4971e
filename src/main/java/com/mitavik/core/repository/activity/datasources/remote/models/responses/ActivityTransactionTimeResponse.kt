/*
 * Holds a transaction's start and stop instants as both local and UTC Date values, alongside the
 * time zone name as a plain string.
 */
package com.mitavik.core.repository.activity.datasources.remote.models.responses

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * The Date fields depend on whatever date format the Gson instance is configured with.
 */
data class ActivityTransactionTimeResponse(
    @Expose
    @SerializedName("startLocal") val startLocal: Date? = null,
    @Expose
    @SerializedName("stopLocal") val stopLocal: Date? = null,
    @Expose
    @SerializedName("timeZone") val timeZone: String? = null,
    @Expose
    @SerializedName("startUtc") val startUtc: Date? = null,
    @Expose
    @SerializedName("stopUtc") val stopUtc: Date? = null
)
