package com.mitavik.parking.ui.parkingmap.model

import com.mitavik.core.domain.models.parking.PriceDetailBreakdownType
import com.mitavik.core.domain.models.service.Service

/**
 * A map marker for a [service], with its selection state, [distance] and whether it shows the big card.
 */
data class MapMarker(
    val service: Service? = null,
    var isSelected: Boolean = false,
    val distance: Float? = 0f,
    val displayBigCard: Boolean = false
) {
    // Either the off-street total price of the booking zone or the zone's signage code, empty when missing
    fun getLabel(isMultiZoneEnabled: Boolean) = if (isMultiZoneEnabled) {
        // Only the first OFFSTREET_TOTAL_PRICE breakdown is used. With no such breakdown, or a
        // null anywhere in the chain, the label is empty.
        service?.bookingZone?.price?.prices?.firstOrNull {
            it.type == PriceDetailBreakdownType.OFFSTREET_TOTAL_PRICE
        }?.formattedAmount.orEmpty()
    } else {
        service?.zone?.signageCode.orEmpty()
    }
}
