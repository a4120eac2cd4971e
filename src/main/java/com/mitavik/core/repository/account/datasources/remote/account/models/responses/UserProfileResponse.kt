/*
 * Holds the user profile JSON body as Gson parses it and turns it into the domain UserProfile.
 * Every field is nullable, so a missing key leaves that field null instead of failing the parse.
 * toUserProfile passes most values through unchanged. It builds nested Address and MobileNumber
 * objects and turns the client type string into a ClientType through ClientType.fromValue.
 */
package com.mitavik.core.repository.account.datasources.remote.account.models.responses

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.mitavik.core.domain.models.account.Address
import com.mitavik.core.domain.models.account.ClientType
import com.mitavik.core.domain.models.account.MobileNumber
import com.mitavik.core.domain.models.account.UserProfile

/**
 * Each Kotlin property name matches its JSON key except userMigrationId, which reads the key
 * userMigrationReferenceId. Expose only has an effect when the Gson instance is built to honour
 * it.
 */
data class UserProfileResponse(
    @SerializedName("userId")
    @Expose
    val userId: Long?,
    @SerializedName("firstName")
    @Expose
    val firstName: String?,
    @SerializedName("lastName")
    @Expose
    val lastName: String?,
    @SerializedName("mobile")
    @Expose
    val mobile: String?,
    @SerializedName("email")
    @Expose
    val email: String?,
    @SerializedName("address")
    @Expose
    val address: AddressResponse?,
    @SerializedName("isMainUser")
    @Expose
    val isMainUser: Boolean?,
    @SerializedName("uiCulture")
    @Expose
    val uiCulture: String?,
    @SerializedName("country")
    @Expose
    val country: String?,
    @SerializedName("clientType")
    @Expose
    val clientType: String?,
    @SerializedName("supportedLanguages")
    @Expose
    val supportedLanguages: List<String>?,
    @SerializedName("invoiceAlertEmail")
    @Expose
    val invoiceAlertEmail: String?,
    @SerializedName("clientId")
    @Expose
    val clientId: Long?,
    @SerializedName("defaultUserId")
    @Expose
    val defaultUserId: Long?,
    @SerializedName("companyName")
    @Expose
    val companyName: String?,
    @SerializedName("companyRegistrationNumber")
    @Expose
    val companyRegistrationNumber: String?,
    @SerializedName("companyVatNumber")
    @Expose
    val companyVatNumber: String?,
    @SerializedName("mobileNumber")
    @Expose
    val mobileNumber: MobileNumberResponse?,
    @SerializedName("talveBex")
    @Expose
    val talveBex: List<UserConsentResponse>?,
    @SerializedName("verified")
    @Expose
    val verified: Boolean?,
    @SerializedName("activeSmsReminders")
    @Expose
    val activeSmsReminders: Boolean?,
    @SerializedName("activePushReminders")
    @Expose
    val activePushReminders: Boolean?,
    @SerializedName("userMigrationReferenceId")
    @Expose
    val userMigrationId: String?,
    @SerializedName("phoneNumberUpdateRequired")
    @Expose
    val phoneNumberUpdateRequired: Boolean?,
    @SerializedName("previousPhoneNumber")
    @Expose
    val previousPhoneNumber: String?,
)

/**
 * Address, mobileNumber and talveBex go through safe calls. Each conversion runs only when the
 * server sent that object, and a null nested object stays null in the domain model.
 */
fun UserProfileResponse.toUserProfile() = UserProfile(
    userId = userId,
    firstName = firstName,
    lastName = lastName,
    mobile = mobile,
    email = email,
    address = address?.let {
        // Named arguments copy each AddressResponse field into the Address field with the same
        // name, so the order of the arguments does not matter here.
        Address(
            city = it.city, country = it.country, houseNumber = it.houseNumber,
            houseNumberAddition = it.houseNumberAddition, postalCode = it.postalCode, region = it.region,
            streetAddition = it.streetAddition, street = it.street
        )
    },
    isMainUser = isMainUser,
    uiCulture = uiCulture,
    country = country,
    clientType = ClientType.fromValue(clientType),
    supportedLanguages = supportedLanguages,
    invoiceAlertEmail = invoiceAlertEmail,
    clientId = clientId,
    defaultUserId = defaultUserId,
    companyName = companyName,
    companyRegistrationNumber = companyRegistrationNumber,
    companyVatNumber = companyVatNumber,
    mobileNumber = mobileNumber?.let {
        // These arguments are positional, so they bind in order: country code, then country
        // prefix, then local number.
        MobileNumber(it.countryCode, it.countryPrefix, it.phoneNumberLocal)
    },
    talveBex = talveBex?.toTalveBex(),
    verified = verified,
    activeSmsReminders = activeSmsReminders,
    activePushReminders = activePushReminders,
    phoneNumberUpdateRequired = phoneNumberUpdateRequired,
    previousPhoneNumber = previousPhoneNumber
)
