/*
 * Gson result of an areas request, with the list of booking areas and an optional error code and
 * message.
 */
package com.mitavik.core.repository.booking.datasources.remote.models.responses

import com.google.gson.annotations.SerializedName

data class BookingRetrieveAreasResponse(
    @SerializedName("areas")
    val areas: List<BookingAreaResponse>,
    @SerializedName("errorCode")
    val errorCode: String?,
    @SerializedName("errorMessage")
    val errorMessage: String?,
)
