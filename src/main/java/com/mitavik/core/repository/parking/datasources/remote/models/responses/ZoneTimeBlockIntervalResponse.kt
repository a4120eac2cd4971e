/*
 * Gson model for one interval inside a zone time block, carrying its from, until and increment
 * integers unchanged.
 */
package com.mitavik.core.repository.parking.datasources.remote.models.responses

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ZoneTimeBlockIntervalResponse(
    @SerializedName("from")
    @Expose
    val from: Int,
    @SerializedName("until")
    @Expose
    val until: Int,
    @SerializedName("increment")
    @Expose
    val increment: Int
)
