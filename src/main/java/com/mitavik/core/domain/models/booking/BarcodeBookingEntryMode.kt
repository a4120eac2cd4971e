/*
 * Entry mode that carries a barcode string and compares by value.
 */
package com.mitavik.core.domain.models.booking

data class BarcodeBookingEntryMode(
    val barcode: String
) : BookingEntryMode()
