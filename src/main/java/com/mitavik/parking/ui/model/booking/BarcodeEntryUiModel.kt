/*
 * Entry mode carrying the barcode of a confirmed or started booking.
 */
package com.mitavik.parking.ui.model.booking

data class BarcodeEntryUiModel(val barcode: String) : BookingEntryModeUiModel()
