/*
 * Gson model reading the JSON strings "value" and "type" into same-named properties.
 */
package com.mitavik.core.repository.service.datasources.remote.models.responses

import com.google.gson.annotations.SerializedName

data class AccessDeviceResponse(
    @SerializedName("value")
    val value: String,
    @SerializedName("type")
    val type: String
)
