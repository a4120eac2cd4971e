/*
 * Maps a domain BookingArea to its UI model, splitting coordinates into latitude and longitude and
 * taking the icon from getBookingAreaIcon(type).
 */
package com.mitavik.core.presentation.models.booking

import com.mitavik.core.domain.models.booking.BookingArea
import com.mitavik.core.presentation.utils.getBookingAreaIcon

fun BookingArea.toUiModel(selected: Boolean): BookingAreaUiModel {
    return BookingAreaUiModel(
        code = code,
        name = name,
        icon = getBookingAreaIcon(type),
        latitude = coordinates.latitude,
        longitude = coordinates.longitude,
        selected = selected
    )
}
