package com.mitavik.core.repository.account.datasources.remote.account.models.responses

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Answer of GET and POST account/membership: the current plan, a plan scheduled to replace it,
 * the trials on offer and a welcome offer.
 */
data class GetCurrentMembershipResponse(
    @Expose @SerializedName("membership") val membership: MembershipResponse? = null,
    @Expose @SerializedName("scheduledMembership") val scheduledMembership: ScheduledMembershipResponse? = null,
    @Expose @SerializedName("availableTrials") val availableTrialMemberships: List<AvailableTrialMembershipResponse>? = null,
    @Expose @SerializedName("welleToOfferDetails") val welleToOfferDetails: WelleToOfferDetailsResponse? = null
)
