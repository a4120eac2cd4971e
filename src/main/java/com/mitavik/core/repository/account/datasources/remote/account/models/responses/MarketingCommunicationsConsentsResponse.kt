/*
 * Top level of the marketing consents JSON, which holds the list of options.
 */
package com.mitavik.core.repository.account.datasources.remote.account.models.responses

import com.google.gson.annotations.SerializedName

/**
 * Unlike the other models, options has a non-null type and no default.
 */
data class MarketingCommunicationsConsentsResponse(
    @SerializedName("options")
    val options: List<MarketingCommunicationsConsentsOptionResponse>
)
