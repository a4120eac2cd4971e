/*
 * Sealed base for how a booking is entered; the barcode mode is one subtype.
 */
package com.mitavik.core.domain.models.booking

sealed class BookingEntryMode {
    companion object {
        private const val ENTRY_TYPE_BARCODE = "BarCode"
        private const val ENTRY_TYPE_BUTTON = "InAppButton"
    }
}
