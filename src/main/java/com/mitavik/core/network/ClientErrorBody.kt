/*
 * Gson model of an error response: a success flag, a client id and optional messages.
 */
package com.mitavik.core.network

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Keep stops shrinking tools from renaming or removing a class that Gson fills by reflection.
 */
@Keep
internal data class ClientErrorBody(
    @SerializedName("success")
    val success: Boolean,

    @SerializedName("clientId")
    val clientId: Int,

    @SerializedName("errorMessage")
    val errorMessage: String? = null,

    @SerializedName("errors")
    val errors: List<String>? = null,
)
