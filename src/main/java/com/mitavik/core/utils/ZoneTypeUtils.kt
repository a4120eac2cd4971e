/*
 * Maps a zone type to a search icon drawable. Garages get an available or an unavailable icon,
 * DayCard gets its own icon, and every other type, null included, gets the on-street icon.
 */
package com.mitavik.core.utils

import androidx.annotation.DrawableRes
import com.mitavik.core.R
import com.mitavik.core.domain.models.parking.ZoneType

/**
 * Passes false as the default, so a garage shows the unavailable icon unless the flag is true.
 * Omitting the flag means true.
 */
@DrawableRes
fun getZoneIconResDefaultAvailability(
    zoneType: ZoneType?,
    isAvailabilityEnabled: Boolean? = true
): Int {
    return getZoneIconRes(
        type = zoneType,
        availabilityEnabled = isAvailabilityEnabled,
        defaultAvailabilityEnabled = false
    )
}

@DrawableRes
fun getZoneIconRes(
    type: ZoneType?,
    availabilityEnabled: Boolean?,
    defaultAvailabilityEnabled: Boolean
): Int {
    return when (type) {
        ZoneType.PriraRexGarage, ZoneType.Garage -> {
            when {
                // Example: availabilityEnabled null with the default false falls through to the
                // unavailable icon.
                availabilityEnabled == true -> R.drawable.ic_search_offstreet_parking_service
                defaultAvailabilityEnabled -> R.drawable.ic_search_offstreet_parking_service
                else -> R.drawable.ic_search_offstreet_parking_service_unavailable
            }
        }

        ZoneType.DayCard -> {
            R.drawable.ic_search_dwm_parking_service
        }

        else -> {
            R.drawable.ic_search_onstreet_parking_service
        }
    }
}
