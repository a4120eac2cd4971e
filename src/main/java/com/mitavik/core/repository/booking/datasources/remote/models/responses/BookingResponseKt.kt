/*
 * Converts the remote booking response into the domain Booking, turning status and invoice labels
 * into enums through fromLabel and mapping each price entry, the area, instructions and images
 * with their own converters. Missing optional values get defaults: the zone's description and
 * address become empty strings, its latitude and longitude become 0.0, and null instructions or
 * images become empty lists. The same initialParkingActionId fills both the in-app entry mode and
 * earlyAccessParkingActionId.
 */
package com.mitavik.core.repository.booking.datasources.remote.models.responses

import com.mitavik.core.domain.models.booking.Booking
import com.mitavik.core.domain.models.booking.BarcodeBookingEntryMode
import com.mitavik.core.domain.models.booking.BookingPaymentStatus
import com.mitavik.core.domain.models.booking.BookingStatus
import com.mitavik.core.domain.models.booking.BookingZone
import com.mitavik.core.domain.models.booking.InAppButtonEntryMode
import com.mitavik.core.domain.models.booking.UnknownEntryMode
import com.mitavik.core.domain.models.location.Coordinate
import com.mitavik.core.repository.images.datasources.models.responses.toZoneImages
import com.mitavik.core.repository.instruction.datasources.remote.models.responses.toInstructions
import com.mitavik.core.repository.parking.datasources.remote.models.responses.toPriceDetailBreakdown

/**
 * The entry mode is picked from the entryMode string. "BarCode" gives a barcode mode only when
 * links holds a barcode, so "BarCode" with null links falls back to UnknownEntryMode.
 * "InAppButton" always gives the in-app mode, with links.start and links.stop as the enter and
 * exit barrier URLs, and these are null when links is null. Any other string gives
 * UnknownEntryMode.
 */
fun BookingResponse.toBooking() = Booking(
    id = id,
    zoneId = zoneId,
    provider = provider,
    vrn = vrn,
    startDate = startDateTimeUtc,
    endDate = endDateTimeUtc,
    status = BookingStatus.fromLabel(status),
    entryMode = when (entryMode) {
        "BarCode" -> links?.barcode?.let { BarcodeBookingEntryMode(it) }
            ?: UnknownEntryMode

        "InAppButton" -> InAppButtonEntryMode(
            earlyAccessParkingAction = initialParkingActionId,
            openEnterBarrierUrl = links?.start,
            openExitBarrierUrl = links?.stop
        )

        else -> UnknownEntryMode
    },
    parkingActionId = parkingActionId,
    canCancel = canCancel,
    paymentStatus = BookingPaymentStatus.fromLabel(invoiceStatus),
    prices = prices.map { it.toPriceDetailBreakdown() },
    zone = BookingZone(
        id = zone.id,
        zoneCode = zone.zoneCode,
        name = zone.name,
        description = zone.description.orEmpty(),
        coordinates = Coordinate(
            latitude = zone.latitude ?: 0.0,
            longitude = zone.longitude ?: 0.0
        ),
        address = zone.zoneAddress.orEmpty()
    ),
    reservationId = externalBookingId,
    paymentLink = links?.paymentLink,
    area = area?.toBookingArea(),
    instructions = instructions?.toInstructions().orEmpty(),
    images = images?.toZoneImages().orEmpty(),
    earlyAccessParkingActionId = initialParkingActionId
)
