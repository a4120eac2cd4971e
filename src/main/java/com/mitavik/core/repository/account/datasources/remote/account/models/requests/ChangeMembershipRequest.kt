package com.mitavik.core.repository.account.datasources.remote.account.models.requests

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * clientType carries the membership option type that is asked for; reason is the membership
 * number or downgrade reason, left out of the JSON when null.
 */
data class ChangeMembershipRequest(
    @SerializedName("countryCode")
    @Expose
    private val countryCode: String,
    @SerializedName("membershipOptionType")
    @Expose
    private val clientType: String,
    @SerializedName("reason")
    @Expose
    private val reason: String?
)
