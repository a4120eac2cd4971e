/*
 * Gson model of a password reset reply carrying optional recipient and message strings, each null
 * when its key is absent.
 */
package com.mitavik.core.repository.account.datasources.remote.account.models.responses

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ResetPasswordResponse(
    @Expose
    @SerializedName("recipient")
    private val recipient: String? = null,

    @Expose
    @SerializedName("message")
    private val message: String? = null
)
