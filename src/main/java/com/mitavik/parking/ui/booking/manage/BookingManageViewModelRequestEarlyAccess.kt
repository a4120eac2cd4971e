/*
 * Fetches service info for the booking's zone code on the IO dispatcher, then emits
 * ShowEarlyAccess with the price, requested arrival time and booking start date.
 */
package com.mitavik.parking.ui.booking.manage

import kotlinx.coroutines.withContext
import java.util.Date

internal suspend fun BookingManageViewModel.requestEarlyAccess(accessTime: Date) {
    val output = withContext(coroutineContextProvider.ioDispatcher) { retrieveServiceInfoUseCase.retrieveServiceInfo(booking.zone.zoneCode, false) }

    // A null, empty or blank price becomes null.
    val price = output.value?.price.takeIf { price -> price.isNullOrBlank().not() }

    events.value = BookingManageEvent.ShowEarlyAccess(
        price = price,
        arrivalTime = accessTime,
        reservationTime = booking.startDate
    )
}
