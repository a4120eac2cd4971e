package com.mitavik.parking.ui.model.booking.payment

/**
 * Booking payment success uiModel
 *
 * @param dismissTime default dismiss time
 */
data class GalveVikUiModel(
    val dismissTime: Long = 3000
)
