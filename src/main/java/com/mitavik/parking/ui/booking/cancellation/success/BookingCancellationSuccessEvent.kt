/*
 * The one-off actions the cancellation success screen can emit.
 */
package com.mitavik.parking.ui.booking.cancellation.success

sealed class BookingCancellationSuccessEvent {
    object Close: BookingCancellationSuccessEvent()
}
