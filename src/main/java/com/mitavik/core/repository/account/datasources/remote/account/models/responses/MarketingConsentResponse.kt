/*
 * Holds a single marketing consent flag, with its title and subtitle, as read from JSON.
 */
package com.mitavik.core.repository.account.datasources.remote.account.models.responses

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * consent is a nullable Boolean, so null for an absent key stays distinct from an explicit false.
 */
data class MarketingConsentResponse(
    @Expose
    @SerializedName("consent")
    val consent: Boolean? = null,

    @Expose
    @SerializedName("title")
    val title: String? = null,

    @Expose
    @SerializedName("subTitle")
    val subTitle: String? = null
)
