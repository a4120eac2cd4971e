/*
 * Holds a parking duration split into days, hours and minutes, alongside a total in minutes. Each
 * part is nullable and defaults to null when absent.
 */
package com.mitavik.core.repository.parking.datasources.remote.models.responses

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ParkingTimeInformationResponse(
    @SerializedName("hours")
    @Expose
    val hours: Int? = null,
    @SerializedName("minutes")
    @Expose
    val minutes: Int? = null,
    @SerializedName("days")
    @Expose
    val days: Int? = null,
    @SerializedName("totalMinutes")
    @Expose
    val totalMinutes: Int? = null
)
