/*
 * Gson model for one time/price pair in a tariff, where the time may be absent.
 */
package com.mitavik.core.repository.service.datasources.remote.models.responses

import com.google.gson.annotations.SerializedName
import com.mitavik.core.domain.models.parking.TimePrice

data class TimePriceResponse(
    @SerializedName("time")
    val time: String?,
    @SerializedName("price")
    val price: String
) {
    /**
     * Maps to the domain TimePrice: price passes through, and a null time becomes an empty string.
     */
    fun toTimePrice() = TimePrice(
        time = time ?: "",
        price = price
    )
}
