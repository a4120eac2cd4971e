/*
 * Sends a nullable phone number and country prefix, whose Kotlin names differ from the JSON keys
 * mobileNumber and mobileCountryPrefix.
 */
package com.mitavik.core.repository.account.datasources.remote.account.models.requests

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class UpdatePhoneAndVerificationCodeRequest(
    @SerializedName("mobileNumber")
    @Expose
    private val phoneNumber: String?,
    @SerializedName("mobileCountryPrefix")
    @Expose
    private val countryPrefix: String?,
)
