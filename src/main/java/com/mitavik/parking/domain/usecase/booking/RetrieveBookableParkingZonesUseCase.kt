/*
 * Searches bookable parking zones around a coordinate for a time window, one page at a time. The
 * local start and end dates become strings through the core formatDateTime helper before they are
 * packed into the spec.
 */
package com.mitavik.parking.domain.usecase.booking

import com.mitavik.core.domain.Resource
import com.mitavik.core.domain.models.booking.PagedBookableParkingZones
import com.mitavik.core.domain.models.booking.RetrieveBookableParkingZonesSpecs
import com.mitavik.core.domain.repository.BookingRepository
import com.mitavik.core.utils.formatDateTime
import java.util.Date

class RetrieveBookableParkingZonesUseCase(
    private val repository: BookingRepository,
) {
    fun retrieveBookableParkingZones(
        latitude: Double,
        longitude: Double,
        startDateTimeLocal: Date,
        endDateTimeLocal: Date,
        zonesToSkip: Int
    ): Resource<PagedBookableParkingZones> {
        // zonesToSkip travels beside the spec, not inside it, so paging changes only that value
        // while the location and window stay the same.
        return repository.getBookableParkingZones(
            RetrieveBookableParkingZonesSpecs(
                latitude = latitude,
                longitude = longitude,
                startDateTime = startDateTimeLocal.formatDateTime(),
                endDateTime = endDateTimeLocal.formatDateTime()
            ),
            zonesToSkip
        )
    }
}
