/*
 * Holds a phone number check result read from the JSON valid flag.
 */
package com.mitavik.core.repository.account.datasources.remote.account.models.responses

import com.google.gson.annotations.SerializedName

data class PhoneNumberVerificationResultResponse(
    @SerializedName(value = "valid")
    var isValid: Boolean? = null
) {
    /**
     * A missing flag means false.
     */
    fun isValidOrFalse(): Boolean = isValid ?: false
}
