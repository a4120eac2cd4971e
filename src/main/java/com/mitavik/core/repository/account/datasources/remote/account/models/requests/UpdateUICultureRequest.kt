/*
 * Sends a non-null UI culture string under the uiCulture key.
 */
package com.mitavik.core.repository.account.datasources.remote.account.models.requests

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class UpdateUICultureRequest(
    @SerializedName("uiCulture")
    @Expose
    private var uiCulture: String,
)
