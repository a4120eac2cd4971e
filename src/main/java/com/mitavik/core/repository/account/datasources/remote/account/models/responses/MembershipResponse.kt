/*
 * Holds one membership option as the server sends it, filled by Gson, which matches each quoted
 * JSON key to its property, so the JSON keys cannot be renamed but the Kotlin names can;
 * toMembership turns it into the domain Membership.
 */
package com.mitavik.core.repository.account.datasources.remote.account.models.responses

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class MembershipResponse(
    @SerializedName("clientType") val clientType: String?,
    @SerializedName("type") val membershipType: String?,
    @SerializedName("name") val name: String?,
    @SerializedName("description") val description: String?,
    @SerializedName("infoHtml") val infoHtml: String?,
    @SerializedName("feeList") val feeList: List<FeeResponse>?,
    @SerializedName("maxVehicles") val maxVehicles: Int?,
    @SerializedName("maxUsers") val maxUsers: Int?,
    @SerializedName("packageDescription") val packageDescriptionResponse: MembershipPackageDescriptionResponse?,
    @SerializedName("membershipGroupType") val membershipGroupType: String?,
    @SerializedName("allowsUnlimitedUsers") val allowsUnlimitedUsers: Boolean = false,
    @SerializedName("areFreeRemindersIncluded") val areFreeRemindersIncluded: Boolean = false,
    @SerializedName("talveBex") val talveBex: List<MembershipConsentResponse>? = null
)
