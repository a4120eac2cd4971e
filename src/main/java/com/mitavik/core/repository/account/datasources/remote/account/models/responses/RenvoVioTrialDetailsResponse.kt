/*
 * Holds the trial end date as a preformatted string nested inside RenvoVioInfoResponse; Gson
 * writes it through reflection despite the private setter.
 */
package com.mitavik.core.repository.account.datasources.remote.account.models.responses

import com.google.gson.annotations.SerializedName

class RenvoVioTrialDetailsResponse {
    @SerializedName("formattedTrialEndDate")
    var formattedTrialEndDate: String? = null
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RenvoVioTrialDetailsResponse) return false

        return formattedTrialEndDate == other.formattedTrialEndDate
    }

    override fun hashCode(): Int {
        // With a single field, the hash is that string's hash, or 0 when it is null.
        return formattedTrialEndDate?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "RenvoVioTrialDetailsResponse(formattedTrialEndDate=$formattedTrialEndDate)"
    }
}
