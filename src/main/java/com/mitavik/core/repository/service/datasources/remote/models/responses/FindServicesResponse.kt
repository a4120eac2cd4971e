/*
 * Parses a find-services reply of raw sections plus an optional location address, and turns the
 * sections into domain Section objects.
 */
package com.mitavik.core.repository.service.datasources.remote.models.responses

import com.google.gson.annotations.SerializedName
import com.mitavik.core.domain.models.service.Section
import com.mitavik.core.domain.models.service.SectionType
import com.mitavik.core.repository.parking.datasources.remote.models.responses.LocationAddressResponse

data class FindServicesResponse(
    @SerializedName("sections")
    val sections: List<SectionResponse>,
    @SerializedName("locationAddress")
    val locationAddress: LocationAddressResponse?
)

/**
 * Keeps input order and size, so an empty list gives an empty list.
 */
fun List<SectionResponse>.toSections() = this.map { section ->
    val sectionType = SectionType.values().firstOrNull { it.label == section.sectionType } ?: SectionType.Undefined
    val services = section.services.map { service -> service.toService() }

    Section(type = sectionType, services = services)
}
