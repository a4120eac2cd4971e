/*
 * Body of the booking POST, serialised by Gson from private fields under the listed keys. Every
 * field is nullable, and with Gson's default settings a null field is left out of the JSON.
 */
package com.mitavik.core.repository.booking.datasources.remote.models.requests

import com.google.gson.annotations.SerializedName

data class ConfirmBookingRequest(
    @SerializedName("zoneId")
    private val zoneId: Int?,
    @SerializedName("vehicleId")
    private val vehicleId: Long?,
    @SerializedName("startDateTimeLocal")
    private val startDateTimeLocal: String?,
    @SerializedName("endDateTimeLocal")
    private val endDateTimeLocal: String?,
    @SerializedName("price")
    private val priceRequest: BookingPriceRequest?,
    @SerializedName("priceRequestDateTime")
    private val priceRequestDateTime: String?,
    @SerializedName("signature")
    private val signature: String?,
)
