/*
 * Builds an invite body from email, names and mobile number, with two extra fields that callers
 * never set.
 */
package com.mitavik.core.repository.account.datasources.remote.account.models.requests

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class InviteUserRequest(
    @SerializedName("Email")
    @Expose
    private val email: String,
    @SerializedName("FirstName")
    @Expose
    private val firstName: String,
    @SerializedName("LastName")
    @Expose
    private val lastName: String,
    @SerializedName("MobileNumber")
    @Expose
    private val mobileNumber: String,
) {
    /**
     * Declared in the class body rather than the constructor, so each instance serializes UserId
     * as 0 and ReInvite as false.
     */
    @SerializedName("UserId")
    @Expose
    private val userId: Long = 0L

    @SerializedName("ReInvite")
    @Expose
    private val reInvite: Boolean = false
}
