/*
 * Gson model of a zone time block. It holds the minimum and maximum values, the type and unit as
 * raw strings, and the list of increment intervals.
 */
package com.mitavik.core.repository.parking.datasources.remote.models.responses

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The strings stay raw here. toZoneTimeBlock decodes them later, turning an unknown type into
 * Undefined.
 */
data class ZoneTimeBlockResponse(
    @SerializedName("minimumValue")
    @Expose
    val minimumValue: Int,
    @SerializedName("maximumValue")
    @Expose
    val maximumValue: Int,
    @SerializedName("timeBlockType")
    @Expose
    val timeBlockType: String,
    @SerializedName("timeBlockUnit")
    @Expose
    val timeBlockUnit: String,
    @SerializedName("increments")
    @Expose
    val increments: List<ZoneTimeBlockIntervalResponse>
)
