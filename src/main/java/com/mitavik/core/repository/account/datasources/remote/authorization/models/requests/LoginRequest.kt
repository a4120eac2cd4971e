/*
 * Gson body for the Basic-credential token call. Every field is nullable and defaults to null, and
 * @Expose matters only when Gson is built with excludeFieldsWithoutExposeAnnotation.
 */
package com.mitavik.core.repository.account.datasources.remote.authorization.models.requests

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class LoginRequest(
    @SerializedName("supplierId")
    @Expose
    var supplierId: Int? = null,

    @SerializedName("appId")
    @Expose
    var appId: String? = null,

    @SerializedName("appVersion")
    @Expose
    var appVersion: String? = null,

    @SerializedName("scope")
    @Expose
    var scope: String? = null,

    @SerializedName("clientType")
    @Expose
    var clientType: String? = null
)
