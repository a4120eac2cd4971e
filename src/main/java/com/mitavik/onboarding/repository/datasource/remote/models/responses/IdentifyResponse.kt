/*
 * Gson model for the result of an identify call, carrying whether the account is suspended and
 * why.
 */
package com.mitavik.onboarding.repository.datasource.remote.models.responses

import com.google.gson.annotations.SerializedName

data class IdentifyResponse(
    @SerializedName("suspended")
    val suspended: Boolean? = null,
    @SerializedName("suspendedReason")
    val suspendedReason: String? = null,
    @SerializedName("suspendedMessage")
    val suspendedMessage: String? = null
)
