/*
 * One-shot events the bank selection screen reacts to: closing, or returning a payment URL.
 */
package com.mitavik.parking.ui.booking.bankselection

sealed class BookingBankSelectionEvent {
    object Close: BookingBankSelectionEvent()
    data class StartPayment(val url: String): BookingBankSelectionEvent()
}
