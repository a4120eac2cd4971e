/*
 * Maps each domain booking entry mode to its parcelable counterpart through one factory. The when
 * has no else branch, so it compiles only while these three cases cover every BookingEntryMode. A
 * new domain mode then needs a new branch here.
 */
package com.mitavik.parking.ui.model.booking.parcelable

import android.os.Parcelable
import com.mitavik.core.domain.models.booking.BarcodeBookingEntryMode
import com.mitavik.core.domain.models.booking.BookingEntryMode
import com.mitavik.core.domain.models.booking.InAppButtonEntryMode
import com.mitavik.core.domain.models.booking.UnknownEntryMode

sealed class BookingEntryModeParcelable : Parcelable {
    companion object {
        fun fromDomain(domain: BookingEntryMode): BookingEntryModeParcelable = when (domain) {
            is BarcodeBookingEntryMode -> BarcodeBookingEntryModeParcelable(domain.barcode)
            is InAppButtonEntryMode -> InAppButtonEntryModeParcelable(
                domain.earlyAccessParkingAction,
                domain.openEnterBarrierUrl,
                domain.openExitBarrierUrl
            )
            // Matched by equality rather than type, and mapped to the single
            // UnknownEntryModeParcelable value.
            UnknownEntryMode -> UnknownEntryModeParcelable
        }
    }
}
