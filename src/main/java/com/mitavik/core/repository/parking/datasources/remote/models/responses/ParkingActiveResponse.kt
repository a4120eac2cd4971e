/*
 * Holds one page of parking actions as Gson reads it, along with counters for the current, next
 * and total pages and for item counts. Each field is null when its key is missing.
 */
package com.mitavik.core.repository.parking.datasources.remote.models.responses

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ParkingActiveResponse(

    @SerializedName("actions")
    @Expose
    var actions: List<ParkingActionResponse>?,

    @SerializedName("count")
    @Expose
    var count: Int?,

    @SerializedName("totalPages")
    @Expose
    var totalPages: Int?,

    @SerializedName("currentPage")
    @Expose
    var currentPage: Int?,

    @SerializedName("nextPage")
    @Expose
    var nextPage: Int?,

    @SerializedName("totalCount")
    @Expose
    var totalCount: Int?
)
