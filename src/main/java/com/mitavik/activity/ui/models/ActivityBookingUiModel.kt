/*
 * Booking data for display, in which only the location name may be null.
 */
package com.mitavik.activity.ui.models

import java.util.Date

data class ActivityBookingUiModel(
    val id: String,
    val locationName: String?,
    val startDate: Date,
    val endDate: Date
)
