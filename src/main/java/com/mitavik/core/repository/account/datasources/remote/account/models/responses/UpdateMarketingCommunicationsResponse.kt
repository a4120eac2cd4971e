/*
 * Wraps a single nested message object parsed by Gson; message is null when the JSON has no
 * message key or its value is null, and callers can only read it.
 */
package com.mitavik.core.repository.account.datasources.remote.account.models.responses

import com.google.gson.annotations.SerializedName

class UpdateMarketingCommunicationsResponse {
    @SerializedName("message")
    var message: UpdateMarketingCommunicationsMessageResponse? = null
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UpdateMarketingCommunicationsResponse) return false

        return message == other.message
    }

    override fun hashCode(): Int {
        // Defers to the message's hash, 0 when absent.
        return message?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "UpdateMarketingCommunicationsResponse(message=$message)"
    }
}
