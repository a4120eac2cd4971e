/*
 * Describes one section of services from the remote booking response, with its own paging
 * counters, and is filled by Gson.
 */
package com.mitavik.core.repository.booking.datasources.remote.models.responses

import com.google.gson.annotations.SerializedName
import com.mitavik.core.repository.service.datasources.remote.models.responses.ServiceResponse

/**
 * The JSON key "type" maps to sectionType.
 */
data class BookableSectionResponse(@SerializedName("type") val sectionType: String,
                                   @SerializedName("services") val services: List<ServiceResponse>,
                                   @SerializedName("pagination") val pagination: BookableSectionPaginationResponse)
