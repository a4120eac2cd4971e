/*
 * Maps a domain booking entry mode and booking status to a UI entry mode. A barcode is exposed
 * only for Confirmed or Started bookings. In-app buttons depend on which action or barrier URL is
 * set. Every other combination falls back to UnknownEntryUiModel.
 */
package com.mitavik.parking.ui.model.booking

import com.mitavik.core.domain.models.booking.BarcodeBookingEntryMode
import com.mitavik.core.domain.models.booking.BookingEntryMode
import com.mitavik.core.domain.models.booking.BookingStatus
import com.mitavik.core.domain.models.booking.InAppButtonEntryMode
import com.mitavik.core.domain.models.booking.UnknownEntryMode

fun BookingEntryMode.toEntryModeUiModel(status: BookingStatus): BookingEntryModeUiModel {
    return when (this) {
        UnknownEntryMode -> UnknownEntryUiModel
        is BarcodeBookingEntryMode -> {
            when (status) {
                BookingStatus.Confirmed, BookingStatus.Started -> BarcodeEntryUiModel(barcode)
                else -> UnknownEntryUiModel
            }
        }
        is InAppButtonEntryMode -> {
            when {
                // Branch order matters: a Confirmed booking with both an early-access action and
                // an enter URL gets the early-access exit variant, not the enter button.
                status == BookingStatus.Confirmed && earlyAccessParkingAction != null ->
                    InAppButtonExitForEarlyAccessUiModel(null)
                status == BookingStatus.Confirmed && openEnterBarrierUrl != null ->
                    InAppButtonEnterUiModel
                // Started bookings with an exit URL always get a plain exit, with human doors and
                // overstay false.
                status == BookingStatus.Started && openExitBarrierUrl != null ->
                    InAppButtonExitUiModel(hasHumanDoors = false, hasOverStay = false)
                else -> UnknownEntryUiModel
            }
        }
    }
}
