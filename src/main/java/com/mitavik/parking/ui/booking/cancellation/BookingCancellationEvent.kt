/*
 * Outcomes the cancellation screen reacts to: success, close, or an error carrying an optional
 * exception.
 */
package com.mitavik.parking.ui.booking.cancellation

sealed class BookingCancellationEvent {
    object Success : BookingCancellationEvent()
    data class ShowError(val error: Exception? = null) : BookingCancellationEvent()
    object Close : BookingCancellationEvent()
}
