/*
 * Carries a status string and a message from the server; only status can be read from outside.
 */
package com.mitavik.core.repository.parking.datasources.remote.models.responses

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class TelcoStatusResponse(
    @SerializedName("message")
    @Expose
    private val message: String,

    @SerializedName("status")
    @Expose
    val status: String
)
