/*
 * Pairs a usp type label with the text shown for it.
 */
package com.mitavik.core.domain.models.booking.zone

data class BookingZoneInfoUspModel(val type: String, val text: String)
