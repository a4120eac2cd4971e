/*
 * Gson model of a section: its type string and the services listed under it.
 */
package com.mitavik.core.repository.service.datasources.remote.models.responses

import com.google.gson.annotations.SerializedName

data class SectionResponse(
    @SerializedName("type")
    var sectionType: String,
    @SerializedName("services")
    var services: List<ServiceResponse>
)
