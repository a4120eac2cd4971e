/*
 * Gson model for one membership plan as the server sends it: client and group type, name, texts,
 * fees, user and vehicle limits, and nested package, identification and consent responses.
 */
package com.mitavik.onboarding.repository.datasource.remote.models.responses

import com.google.gson.annotations.SerializedName
import com.mitavik.core.domain.models.account.Fee

/**
 * The type, packageDescription and identifications JSON keys differ from the property names, so
 * the SerializedName values decide parsing. Every field except the two flags and talveBex is
 * nullable.
 */
data class MembershipResponse(
    @SerializedName("clientType")
    val clientType: String?,
    @SerializedName("type")
    val membershipType: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("infoHtml")
    val infoHtml: String?,
    @SerializedName("feeList")
    val feeList: List<Fee>?,
    @SerializedName("maxVehicles")
    val maxVehicles: Int?,
    @SerializedName("maxUsers")
    val maxUsers: Int?,
    @SerializedName("packageDescription")
    val packageDescriptionResponse: MembershipPackageDescriptionResponse?,
    @SerializedName("membershipGroupType")
    val membershipGroupType: String?,
    @SerializedName("allowsUnlimitedUsers")
    val allowsUnlimitedUsers: Boolean = false,
    @SerializedName("areFreeRemindersIncluded")
    val areFreeRemindersIncluded: Boolean = false,
    @SerializedName("identifications")
    val identificationsResponse: List<SupportedIdentificationResponse>?,
    @SerializedName("talveBex")
    val talveBex: List<ConsentResponse>
)
