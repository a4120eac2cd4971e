package com.mitavik.parking.ui.model.booking.payment

/**
 * Booking payment failure uiModel
 */
data class BookingPaymentFailureUiModel(
    val failureReason: String
)
