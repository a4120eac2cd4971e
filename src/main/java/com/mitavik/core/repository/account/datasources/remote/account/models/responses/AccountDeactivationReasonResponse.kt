/*
 * One cancellation reason as Gson reads it, with the mapping to the domain reason.
 */
package com.mitavik.core.repository.account.datasources.remote.account.models.responses

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.mitavik.core.domain.models.account.AccountDeactivationReason

/**
 * One entry of GET product/cancellationreasons.
 */
data class AccountDeactivationReasonResponse(
    @Expose @SerializedName("id") val id: Long? = null,
    @Expose @SerializedName("text") val text: String? = null
)

/**
 * A missing id maps to 0 and a missing text to an empty string, so a partial entry still maps to a
 * reason.
 */
fun AccountDeactivationReasonResponse.toAccountDeactivationReason() =
    AccountDeactivationReason.PredefinedReason(id ?: 0L, text.orEmpty())
