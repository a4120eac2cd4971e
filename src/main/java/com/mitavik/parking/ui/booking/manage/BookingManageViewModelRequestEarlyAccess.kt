package com.mitavik.parking.ui.booking.manage

import kotlinx.coroutines.withContext
import java.util.Date

internal suspend fun BookingManageViewModel.requestEarlyAccess(accessTime: Date) {
    val output = withContext(coroutineContextProvider.IO) { retrieveServiceInfoUseCase.retrieveServiceInfo(booking.zone.id, false) }

    // A blank or missing price, including one from a failed lookup, is passed on as null.
    val price = output.value?.price.takeIf { price -> price.isNullOrBlank().not() }

    events.value = BookingManageEvent.ShowEarlyAccess(
        zonePrice = price,
        accessTime = accessTime,
        bookingStartTime = booking.startDate
    )
}
