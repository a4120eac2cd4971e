/*
 * Gson request body for a private client registration in which every field is optional and
 * defaults to null, so callers pass by name only the values they have.
 */
package com.mitavik.onboarding.repository.datasource.remote.models.requests

import com.google.gson.annotations.SerializedName

/**
 * Some keys differ from property names: preferredLanguageCode goes out as "language", and
 * "MembershipGroupType" starts with a capital letter.
 */
data class PrivateClientRegistrationRequest(
    @SerializedName("clientType")
    private val clientType: String? = null,
    @SerializedName("membershipOptionType")
    private val membershipOptionType: String? = null,
    @SerializedName("MembershipGroupType")
    private val membershipGroupType: String? = null,
    @SerializedName("mobileNumber")
    private val mobileNumber: String? = null,
    @SerializedName("language")
    private val preferredLanguageCode: String? = null,
    @SerializedName("profile")
    private val profile: ProfileRequest? = null,
    @SerializedName("supplierId")
    private val supplierId: Int? = null,
    @SerializedName("country")
    private val country: String? = null,
    @SerializedName("clientId")
    private val clientId: Long? = null
)
