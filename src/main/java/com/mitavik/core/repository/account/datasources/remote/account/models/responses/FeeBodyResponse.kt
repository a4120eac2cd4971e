/*
 * Unwraps the JSON body key into a FeeResponse.
 */
package com.mitavik.core.repository.account.datasources.remote.account.models.responses

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The property is named fee although the key is body. It stays null when body is absent.
 */
data class FeeBodyResponse(
    @SerializedName("body")
    @Expose
    val fee: FeeResponse? = null
)
