/*
 * Carries the paging counters of one bookable section, which Gson maps from the JSON keys named in
 * SerializedName.
 */
package com.mitavik.core.repository.booking.datasources.remote.models.responses

import com.google.gson.annotations.SerializedName

/**
 * Each Kotlin property name matches its JSON key exactly.
 */
data class BookableSectionPaginationResponse(@SerializedName("totalCount") val totalCount: Int,
                                             @SerializedName("offset") val offset: Int,
                                             @SerializedName("limit") val limit: Int)
