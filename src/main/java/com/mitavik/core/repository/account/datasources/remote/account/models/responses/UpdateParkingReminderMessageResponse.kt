/*
 * Holds a title and body parsed by Gson, with the same shape as
 * UpdateMarketingCommunicationsMessageResponse but a separate type, so instances of the two never
 * compare equal even with identical text.
 */
package com.mitavik.core.repository.account.datasources.remote.account.models.responses

import com.google.gson.annotations.SerializedName

class UpdateParkingReminderMessageResponse {
    @SerializedName("title")
    var title: String? = null
        private set

    @SerializedName("body")
    var body: String? = null
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UpdateParkingReminderMessageResponse) return false

        if (title != other.title) return false
        return body == other.body
    }

    override fun hashCode(): Int {
        // A null title and null body hash to 0.
        var result = title?.hashCode() ?: 0
        result = 31 * result + (body?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "UpdateParkingReminderMessageResponse(title=$title, body=$body)"
    }
}
