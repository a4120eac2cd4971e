/*
 * Gson body for a user profile, nested in PrivateClientRegistrationRequest, holding names, emails,
 * consent entries, company details and an address, all optional.
 */
package com.mitavik.onboarding.repository.datasource.remote.models.requests

import com.google.gson.annotations.SerializedName

/**
 * password is sent as "newPassword" and kvkNumber as "CompanyRegistrationNumber". talveBex
 * defaults to an empty list rather than null, so it is sent as [] unless a caller passes null.
 */
data class ProfileRequest(
    @SerializedName("firstName")
    private val firstName: String? = null,
    @SerializedName("lastName")
    private val lastName: String? = null,
    @SerializedName("email")
    private val email: String? = null,
    @SerializedName("invoiceAlertEmail")
    private val invoiceAlertEmail: String? = null,
    @SerializedName("newPassword")
    private val password: String? = null,
    @SerializedName("uiCulture")
    private val uiCulture: String? = null,
    @SerializedName("talveBex")
    private val talveBex: List<UserConsentRequest>? = emptyList(),
    @SerializedName("CompanyName")
    private val companyName: String? = null,
    @SerializedName("CompanyRegistrationNumber")
    private val kvkNumber: String? = null,
    @SerializedName("CompanyVatNumber")
    private val companyVatNumber: String? = null,
    @SerializedName("address")
    private val address: AddressRequest? = null
) {
    /**
     * The empty companion lets extension functions be declared on ProfileRequest.Companion.
     */
    companion object
}
