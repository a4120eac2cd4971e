/*
 * Holds the location name, the location type label and the domain zone info that
 * populateFromExtras requires.
 */
package com.mitavik.parking.ui.booking.information

import com.mitavik.core.domain.models.booking.zone.BookingZoneInfoModel
import com.mitavik.core.presentation.Extras

data class BookingInformationExtras(
    val locationName: String,
    val locationType: String,
    val zoneInfo: BookingZoneInfoModel
) : Extras()
