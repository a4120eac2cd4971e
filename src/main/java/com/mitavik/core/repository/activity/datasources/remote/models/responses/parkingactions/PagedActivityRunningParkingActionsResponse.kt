/*
 * Holds one page of running parking actions as Gson reads it from a paged response, with the JSON
 * key "actions" mapped to parkingActions; count, totalPages and totalCount are private, so callers
 * see only the list and page numbers.
 */
package com.mitavik.core.repository.activity.datasources.remote.models.responses.parkingactions

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.mitavik.core.repository.parking.datasources.remote.models.responses.ParkingActionResponse

data class PagedActivityRunningParkingActionsResponse(
    @Expose @SerializedName("actions") val parkingActions: List<ParkingActionResponse>?,
    @Expose @SerializedName("count") private val count: Int?,
    @Expose @SerializedName("totalPages") private val totalPages: Int?,
    @Expose @SerializedName("currentPage") val currentPage: Int?,
    @Expose @SerializedName("nextPage") val nextPage: Int?,
    @Expose @SerializedName("totalCount") private val totalCount: Int?
)
