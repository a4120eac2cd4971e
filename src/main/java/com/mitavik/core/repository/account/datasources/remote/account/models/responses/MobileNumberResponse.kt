/*
 * Holds a phone number from JSON as a country code, a country prefix and a local number, each null
 * when its key is absent.
 */
package com.mitavik.core.repository.account.datasources.remote.account.models.responses

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class MobileNumberResponse(

    @SerializedName("countryCode")
    @Expose
    val countryCode: String? = null,

        @SerializedName("countryPrefix")
        @Expose
        val countryPrefix: String? = null,

        @SerializedName("phoneNumberLocal")
        @Expose
        val phoneNumberLocal: String? = null
)
