/*
 * Gson fills the three nullable fields from the response, and session turns them into the domain
 * DorreNexSession.
 */
package com.mitavik.core.repository.account.datasources.remote.account.models.requests

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.mitavik.core.domain.models.paymentmethod.DorreNexSession

/**
 * The registration session that POST …/directdebit/allaren opens; missing fields become empty
 * strings in [session].
 */
data class DorreNexPaymentMethodSessionResponse(
    @SerializedName("outcome")
    @Expose
    val outcome: String? = null,
    @SerializedName("redirectUrl")
    @Expose
    val redirectUrl: String? = null,
    @SerializedName("redirectUrlExpirationTime")
    @Expose
    val redirectUrlExpirationTime: String? = null
) {
    /**
     * This is a getter, so a new DorreNexSession is built on each read. A response without an
     * expiration time gives an empty string there instead of null.
     */
    val session: DorreNexSession
        get() = DorreNexSession(outcome.orEmpty(), redirectUrl.orEmpty(), redirectUrlExpirationTime.orEmpty())
}
