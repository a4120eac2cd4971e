/*
 * Pairs a message template string with its messageType string, both read by Gson from matching
 * JSON keys.
 */
package com.mitavik.core.repository.parking.datasources.remote.models.responses

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ZoneMessageTemplateResponse(
    @Expose
    @SerializedName("template")
    val template: String,
    @Expose
    @SerializedName("messageType")
    val messageType: String
)
