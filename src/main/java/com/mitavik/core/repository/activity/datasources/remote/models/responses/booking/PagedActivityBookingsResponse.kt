/*
 * Holds one page of bookings as Gson reads it from a paged response, with every field nullable
 * because any key may be missing; count and totalPages are private, so callers see only the list,
 * page numbers and totalCount.
 */
package com.mitavik.core.repository.activity.datasources.remote.models.responses.booking

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.mitavik.core.repository.booking.datasources.remote.models.responses.BookingResponse

data class PagedActivityBookingsResponse(
    @Expose @SerializedName("bookings") val bookings: List<BookingResponse>?,
    @Expose @SerializedName("count") private val count: Int?,
    @Expose @SerializedName("totalPages") private val totalPages: Int?,
    @Expose @SerializedName("currentPage") val currentPage: Int?,
    @Expose @SerializedName("nextPage") val nextPage: Int?,
    @Expose @SerializedName("totalCount") val totalCount: Int?
)
