/*
 * Holds one page of bookable parking services with its total, offset and limit, plus an optional
 * location address.
 */
package com.mitavik.core.domain.models.booking

import com.mitavik.core.domain.models.parking.LocationAddress
import com.mitavik.core.domain.models.service.Service

data class PagedBookableParkingZones(
    val services: List<Service>,
    val total: Int,
    val offset: Int,
    val limit: Int,
    val locationAddress: LocationAddress?
)
