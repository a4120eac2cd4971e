/*
 * Gson model of the JSON returned by the token endpoints, which toToken() converts field for field
 * into the domain Token. Every property is nullable and has a default, so Kotlin also generates a
 * no-argument constructor that Gson can use, leaving any missing key at its default value.
 */
package com.mitavik.core.repository.account.datasources.remote.authorization.models.responses

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * Through that constructor, a missing migration-flag key stays false, but an explicit JSON null
 * sets it to null; toToken() folds both null and false to false.
 */
data class TokenResponse(
    @SerializedName("token")
    @Expose
    var token: String? = null,

    @SerializedName("refreshToken")
    @Expose
    var refreshToken: String? = null,

    @SerializedName("tokenExpirationUtc")
    @Expose
    var tokenExpirationUtc: Date? = null,

    @SerializedName("clientId")
    @Expose
    var clientId: Long? = null,

    @SerializedName("userId")
    @Expose
    var userId: Long? = null,

    @SerializedName("supplierId")
    @Expose
    var supplierId: Int? = null,

    @SerializedName("email")
    @Expose
    var email: String? = null,

    @SerializedName("mobileNumber")
    @Expose
    var mobileNumber: String? = null,

    @SerializedName("utcNow")
    @Expose
    var utcNow: Date? = null,

    @SerializedName("appId")
    @Expose
    var appId: String? = null,

    @SerializedName("appSecrect")
    @Expose
    var appSecrect: String? = null,

    @SerializedName("appVersion")
    @Expose
    var appVersion: String? = null,

    @SerializedName("scope")
    @Expose
    var scope: String? = null,

    @SerializedName("otpRequested")
    @Expose
    var otpRequested: Boolean? = null,

    @SerializedName("identificationCode")
    @Expose
    var identificationCode: String? = null,

    @SerializedName("userMigratedToEasyPark")
    @Expose
    var isUserMigratedToEasyPark: Boolean? = false,
)
