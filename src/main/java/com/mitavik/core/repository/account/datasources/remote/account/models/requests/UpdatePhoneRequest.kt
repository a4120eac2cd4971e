/*
 * Offers two ways to send a phone: a flat mobile string or a nested MobileNumberRequest object,
 * both null by default.
 */
package com.mitavik.core.repository.account.datasources.remote.account.models.requests

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class UpdatePhoneRequest(
    @SerializedName("mobile")
    @Expose
    private var mobile: String? = null,
    @SerializedName("mobileNumber")
    @Expose
    private var mobileNumber: MobileNumberRequest? = null,
)
