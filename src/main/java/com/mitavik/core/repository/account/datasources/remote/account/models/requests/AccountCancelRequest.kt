package com.mitavik.core.repository.account.datasources.remote.account.models.requests

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Body of DELETE account/product: the chosen reason ids, the free-text reason, and whether the
 * whole account is cancelled (true) or only the membership is deactivated (false).
 */
data class AccountCancelRequest(
    @SerializedName("reasonIds")
    @Expose
    private val reasonIds: List<*>?,
    @SerializedName("otherReason")
    @Expose
    private val otherReason: String,
    @SerializedName("cancelAccount")
    @Expose
    private val cancelAccount: Boolean
)
