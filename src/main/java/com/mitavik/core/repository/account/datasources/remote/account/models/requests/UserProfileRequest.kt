/*
 * Models the user profile body that Gson writes as JSON, with each key matching its property name.
 * AddressRequest and MobileNumberRequest are written as nested objects, and the consent list uses
 * the same "talveBex" key that TalveBexRequest uses.
 */
package com.mitavik.core.repository.account.datasources.remote.account.models.requests

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class UserProfileRequest(
    @Expose
    @SerializedName("userId")
    var userId: Long? = null,

    @Expose
    @SerializedName("firstName")
    var firstName: String? = null,

    @Expose
    @SerializedName("lastName")
    var lastName: String? = null,

    @Expose
    @SerializedName("mobile")
    var mobile: String? = null,

    @Expose
    @SerializedName("email")
    var email: String? = null,

    @Expose
    @SerializedName("address")
    var address: AddressRequest? = null,

    @Expose
    @SerializedName("isMainUser")
    var isMainUser: Boolean? = null,

    @Expose
    @SerializedName("uiCulture")
    var uiCulture: String? = null,

    @Expose
    @SerializedName("country")
    var country: String? = null,

    @Expose
    @SerializedName("clientType")
    var clientType: String? = null,

    @Expose
    @SerializedName("supportedLanguages")
    var supportedLanguages: List<String>? = null,

    @Expose
    @SerializedName("invoiceAlertEmail")
    var invoiceAlertEmail: String? = null,

    @Expose
    @SerializedName("clientId")
    var clientId: Long? = null,

    @Expose
    @SerializedName("defaultUserId")
    var defaultUserId: Long? = null,

    @Expose
    @SerializedName("companyName")
    var companyName: String? = null,

    @Expose
    @SerializedName("companyRegistrationNumber")
    var companyRegistrationNumber: String? = null,

    @Expose
    @SerializedName("companyVatNumber")
    var companyVatNumber: String? = null,

    @Expose
    @SerializedName("mobileNumber")
    var mobileNumber: MobileNumberRequest? = null,

    @Expose
    @SerializedName("talveBex")
    var talveBex: List<UserConsentRequest>? = null,

    @Expose
    @SerializedName("verified")
    var verified: Boolean? = null
)
