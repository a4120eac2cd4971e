/*
 * Holds one decoded page of a user's identification records together with its paging counters.
 */
package com.mitavik.core.repository.account.datasources.remote.account.models.responses

import com.google.gson.annotations.SerializedName

/**
 * supplierId is private, so nothing outside this class can read it; a missing identifications key
 * leaves the list null, not empty.
 */
data class UserIdentificationAccessMediasResponse(
    @SerializedName("supplierId") private val supplierId: Int? = null,
    @SerializedName("identifications") val identifications: List<UserIdentificationAccessMediaResponse>? = null,
    @SerializedName("count") val count: Int? = null,
    @SerializedName("totalPages") val totalPages: Int? = null,
    @SerializedName("currentPage") val currentPage: Int? = null,
    @SerializedName("totalCount") val totalCount: Int? = null
)
