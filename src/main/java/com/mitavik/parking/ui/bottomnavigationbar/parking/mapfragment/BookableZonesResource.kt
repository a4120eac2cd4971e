package com.mitavik.parking.ui.bottomnavigationbar.parking.mapfragment

import com.mitavik.core.domain.models.booking.ReservationDateTimeSelection
import com.mitavik.core.domain.models.location.Coordinate

/**
 * Fetches the resource containing bookable zones for a given coordinate and time selection.
 *
 * @param coordinate The coordinate to retrieve bookable zones for.
 * @param dateTimeSelection The selected reservation date and time.
 * @return The resource result for bookable zones.
 */
internal suspend fun ParkingMapViewModel.bookableZonesResource(
    coordinate: Coordinate,
    dateTimeSelection: ReservationDateTimeSelection
) = retrieveBookableParkingZonesUseCase.retrieveBookableParkingZones(
    latitude = coordinate.latitude,
    longitude = coordinate.longitude,
    fromDateTime = dateTimeSelection.fromDate,
    toDateTime = dateTimeSelection.toDate,
    durationMin = 0
)
