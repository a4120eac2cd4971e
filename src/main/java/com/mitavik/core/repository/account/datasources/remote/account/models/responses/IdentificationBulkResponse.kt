/*
 * Gson model for a bulk identification reply, holding a nullable success flag and a nullable list
 * of access media; the class carries the Keep annotation.
 */
package com.mitavik.core.repository.account.datasources.remote.account.models.responses

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class IdentificationBulkResponse(
    @SerializedName("success")
    val success: Boolean? = null,

    @SerializedName("identifications")
    val identifications: List<IdentificationAccessMediaResponse>? = null
)
