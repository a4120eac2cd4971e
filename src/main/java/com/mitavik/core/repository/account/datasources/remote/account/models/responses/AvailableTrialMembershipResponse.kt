/*
 * One trial plan from the availableTrials list of the current-membership answer; a key missing
 * from the JSON leaves its field null.
 */
package com.mitavik.core.repository.account.datasources.remote.account.models.responses

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class AvailableTrialMembershipResponse(
    @Expose @SerializedName("membershipType") val membershipType: String? = null,
    @Expose @SerializedName("membershipGroupType") val membershipGroupType: String? = null
)
