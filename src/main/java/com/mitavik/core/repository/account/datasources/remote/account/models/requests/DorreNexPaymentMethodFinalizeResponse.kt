package com.mitavik.core.repository.account.datasources.remote.account.models.requests

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Answer of POST …/directdebit/allaren/finalize; callers only check that the call succeeded.
 */
data class DorreNexPaymentMethodFinalizeResponse(
    @SerializedName("outcome")
    @Expose
    val outcome: String? = null
)
