package com.mitavik.parking.ui.booking.manage

import kotlinx.coroutines.CoroutineScope

internal class BookingManageViewModelResource(
  private val model: BookingManageViewModel
) : suspend (CoroutineScope) -> Any? {

  override suspend fun invoke(scope: CoroutineScope): Any? {
    // bookingCode is read on each call, so a later change is picked up.
    return model.retrieveBookingUseCase.retrieveBooking(model.bookingCode!!)
  }
}
