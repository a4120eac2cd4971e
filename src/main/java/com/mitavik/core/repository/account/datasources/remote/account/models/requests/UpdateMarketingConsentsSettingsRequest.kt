/*
 * Holds one consent entry: a method, an option id and an active value sent as a String, where the
 * reminder setting sends a Boolean.
 */
package com.mitavik.core.repository.account.datasources.remote.account.models.requests

import com.google.gson.annotations.SerializedName

data class UpdateMarketingConsentsSettingsRequest(
    @SerializedName("method")
    private val method: String,
    @SerializedName("active")
    private val active: String,
    @SerializedName("optionId")
    private val optionId: Long,
) {
    /**
     * An empty companion, like those in the other requests.
     */
    companion object
}
