/*
 * Holds only the event stream that the cancellation success activity both writes to and observes.
 */
package com.mitavik.parking.ui.booking.cancellation.success

import com.mitavik.core.presentation.BaseViewModel
import com.mitavik.core.presentation.SingleLiveEvent

class BookingCancellationSuccessViewModel : BaseViewModel() {
    val events = SingleLiveEvent<BookingCancellationSuccessEvent>()
}
