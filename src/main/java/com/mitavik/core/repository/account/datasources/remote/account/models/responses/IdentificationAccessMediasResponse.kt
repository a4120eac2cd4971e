/*
 * Gson model for a page of identification access media and its count; either field is null when
 * the JSON omits it.
 */
package com.mitavik.core.repository.account.datasources.remote.account.models.responses

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class IdentificationAccessMediasResponse(
    @SerializedName("identifications")
    @Expose
    val identifications: List<IdentificationAccessMediaResponse>? = null,

    @SerializedName("count")
    @Expose
    val count: Int? = null
)
