package com.mitavik.parking.ui.model.booking.parcelable

import android.os.Parcelable

/**
 * The base declares no CREATOR; each subclass supplies its own.
 */
sealed class BookingEntryModeParcelable : Parcelable {
    companion object
}
