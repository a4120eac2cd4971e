/*
 * Holds the state of one contact method within a marketing consent option, as read from JSON.
 */
package com.mitavik.core.repository.account.datasources.remote.account.models.responses

import com.google.gson.annotations.SerializedName

/**
 * Each field defaults to null when its key is missing.
 */
data class MarketingCommunicationsConsentsMethodResponse(
    @SerializedName("method")
    val method: String? = null,
    @SerializedName("active")
    val active: Boolean? = null,
    @SerializedName("settingValue")
    val settingValue: String? = null
)
