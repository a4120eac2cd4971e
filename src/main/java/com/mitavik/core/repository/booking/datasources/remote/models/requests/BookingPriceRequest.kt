/*
 * Object nested under the price key of ConfirmBookingRequest.
 */
package com.mitavik.core.repository.booking.datasources.remote.models.requests

import com.google.gson.annotations.SerializedName

data class BookingPriceRequest(
    @SerializedName("amount")
    private val amount: Double?,
)
