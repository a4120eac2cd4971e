/*
 * Gson model for a single nullable url. equals, hashCode and toString depend only on that url, and
 * toIdentify copies it into an InAppUrl.
 */
package com.mitavik.core.repository.account.datasources.remote.account.models.responses

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class InAppUrlResponse {
    @SerializedName("url")
    @Expose
    val url: String? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is InAppUrlResponse) return false

        if (url != other.url) return false

        return true
    }

    override fun hashCode(): Int {
        // A null url hashes to 0, in line with equals, which treats two null urls as equal.
        return url?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "InAppUrlResponse(url=$url)"
    }
}
