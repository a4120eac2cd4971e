/*
 * Wraps one consent flag as a JSON body under the camel-case key marketingConsent.
 */
package com.mitavik.core.repository.account.datasources.remote.account.models.requests

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class MarketingCommunicationConsentRequest(
    @SerializedName("marketingConsent")
    @Expose
    private val marketingConsent: Boolean,
)
