package com.mitavik.parking.ui.model.booking.previewmap

/**
 * Booking preview map uiModel
 */
data class BookingPreviewMapUiModel(
    val airportName: String,
    val airportLatitude: Double,
    val airportLongitude: Double,
    val zoneName: String,
    val zoneLatitude: Double,
    val zoneLongitude: Double
)
