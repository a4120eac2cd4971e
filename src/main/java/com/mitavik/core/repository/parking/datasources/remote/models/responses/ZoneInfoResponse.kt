/*
 * Holds the detail block of a parking zone as read from JSON by Gson. Each @SerializedName key
 * equals its Kotlin property name. It carries tariff text both as one string and as separate
 * lines, the zone's coordinates, current local and UTC times, and message templates, followed by
 * optional counts and flags.
 */
package com.mitavik.core.repository.parking.datasources.remote.models.responses

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.mitavik.core.repository.account.datasources.remote.account.models.responses.InAppUrlResponse
import java.util.Date

/**
 * Only properties typed with ? need null checks in Kotlin. tariffInfo, the coordinates,
 * tariffInfoLines, both times and messageList are declared non-null. No property has a default
 * value.
 */
data class ZoneInfoResponse(
    @Expose
    @SerializedName("tariffInfo")
    val tariffInfo: String,
    @Expose
    @SerializedName("latitude")
    val latitude: Double,
    @Expose
    @SerializedName("longitude")
    val longitude: Double,
    @Expose
    @SerializedName("tariffInfoLines")
    val tariffInfoLines: List<String>,
    @Expose
    @SerializedName("nowLocal")
    val nowLocal: Date,
    @Expose
    @SerializedName("nowUtc")
    val nowUtc: Date,
    @Expose
    @SerializedName("messageList")
    val messageList: List<ZoneMessageTemplateResponse>,
    @Expose
    @SerializedName("numberOfSpace")
    val numberOfSpace: Int?,
    @Expose
    @SerializedName("messages")
    val messages: List<String>?,
    @Expose
    @SerializedName("inAppTariffInfo")
    val inAppTariffInfo: InAppUrlResponse?,
    @Expose
    @SerializedName("numberOfActivations")
    val numberOfActivations: Int?,
    @Expose
    @SerializedName("allowReservations")
    val allowReservations: Boolean?,
    @Expose
    @SerializedName("timeZoneStandardName")
    val timeZoneStandardName: String?
)
