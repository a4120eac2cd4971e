/*
 * Stored price breakdown line whose Gson JSON keys match the property names. The constructor
 * defaults visible to false and decimalAmount to 0.0.
 */
package com.mitavik.core.repository.parking.datasources.local.parkingaction.models

import com.google.gson.annotations.SerializedName

data class PriceDetailBreakdownDb(
    @SerializedName("type")
    var type: String,
    @SerializedName("formattedAmount")
    var formattedAmount: String,
    @SerializedName("visible")
    var visible: Boolean = false,
    @SerializedName("formattedTitle")
    var formattedTitle: String,
    @SerializedName("decimalAmount")
    var decimalAmount: Double = 0.0
)
