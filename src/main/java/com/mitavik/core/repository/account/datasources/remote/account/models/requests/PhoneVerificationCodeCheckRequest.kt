/*
 * Pairs a phone number with the pincode to check, under the keys phoneNumber and pincode.
 */
package com.mitavik.core.repository.account.datasources.remote.account.models.requests

import com.google.gson.annotations.SerializedName

data class PhoneVerificationCodeCheckRequest(
    @SerializedName("phoneNumber")
    private var phoneNumber: String,
    @SerializedName("pincode")
    private var pincode: String,
) {
    /**
     * Has no members; its presence lets companion extension functions be called on the class name.
     */
    companion object
}
