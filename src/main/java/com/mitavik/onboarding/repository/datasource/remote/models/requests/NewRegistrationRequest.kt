/*
 * Gson request body for a new registration. The ten constructor values are written under their
 * serialized names, and a platform field fixed to PLATFORM is added outside the constructor. The
 * generated equals compares only constructor properties. Because platform never differs between
 * instances, adding it to hashCode keeps hashCode consistent with equals.
 */
package com.mitavik.onboarding.repository.datasource.remote.models.requests

import com.google.gson.annotations.SerializedName

data class NewRegistrationRequest(
    @SerializedName("countryCode")
    private val countryCode: String,
    @SerializedName("phoneNumber")
    private val phoneNumber: String,
    @SerializedName("firstName")
    private val firstName: String,
    @SerializedName("lastName")
    private val lastName: String,
    @SerializedName("emailAddress")
    private val emailAddress: String,
    @SerializedName("password")
    private val password: String,
    @SerializedName("otp")
    private val otp: String,
    @SerializedName("clientType")
    private var clientType: String?,
    @SerializedName("companyName")
    private val companyName: String?,
    @SerializedName("companyRegistrationNumber")
    private val companyNumber: String?
) {
    /**
     * Shared constant for the platform value, readable from other code without an instance.
     */
    companion object {
        const val PLATFORM = "ANDROID"
    }

    @SerializedName("platform")
    private val platform: String = PLATFORM

    // platform is not a constructor property, so it is added to hashCode and toString by hand
    override fun hashCode(): Int {
        // The hash is a 31-multiplier fold: each step multiplies the running value by 31 and adds
        // the next field's hash, so the order of fields changes the result.
        var result = countryCode.hashCode()
        result = result * 31 + phoneNumber.hashCode()
        result = result * 31 + firstName.hashCode()
        result = result * 31 + lastName.hashCode()
        result = result * 31 + emailAddress.hashCode()
        result = result * 31 + password.hashCode()
        result = result * 31 + platform.hashCode()
        result = result * 31 + otp.hashCode()
        // A null optional field contributes 0; for example, with all three null, the last three
        // steps only multiply by 31.
        result = result * 31 + (clientType?.hashCode() ?: 0)
        result = result * 31 + (companyName?.hashCode() ?: 0)
        result = result * 31 + (companyNumber?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        "NewRegistrationRequest(countryCode=$countryCode, phoneNumber=$phoneNumber, firstName=$firstName, " +
            "lastName=$lastName, emailAddress=$emailAddress, password=$password, platform=$platform, otp=$otp, " +
            "clientType=$clientType, companyName=$companyName, companyNumber=$companyNumber)"
}
