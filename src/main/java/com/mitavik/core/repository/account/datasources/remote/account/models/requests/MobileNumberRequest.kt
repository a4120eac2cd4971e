/*
 * Holds a phone number split into country code, country prefix and local part. All three are
 * nullable and start as null, so an empty instance can be filled in later step by step.
 */
package com.mitavik.core.repository.account.datasources.remote.account.models.requests

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class MobileNumberRequest(
    @SerializedName("countryCode")
    @Expose
    internal var countryCode: String? = null,
    @SerializedName("countryPrefix")
    @Expose
    internal var countryPrefix: String? = null,
    @SerializedName("phoneNumberLocal")
    @Expose
    internal var phoneNumberLocal: String? = null,
) {

    /**
     * The property is internal, so this public setter lets code outside the module write the
     * value, though that code still cannot read it.
     */
    fun setCountryCode(countryCode: String?) {
        this.countryCode = countryCode
    }

    fun setCountryPrefix(countryPrefix: String?) {
        this.countryPrefix = countryPrefix
    }

    fun setPhoneNumberLocal(phoneNumberLocal: String?) {
        this.phoneNumberLocal = phoneNumberLocal
    }
}
