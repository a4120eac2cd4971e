package com.mitavik.core.repository.booking.datasources.remote.models.responses

import com.google.gson.annotations.SerializedName

/**
 * Represents a booking links
 */
data class BookingLinksResponse(@SerializedName("startPayment_iDEAL") val paymentLink: String?,
                                @SerializedName("image_barcode") val barcode: String?,
                                @SerializedName("start") val start: String?,
                                @SerializedName("stop") val stop:String?)
