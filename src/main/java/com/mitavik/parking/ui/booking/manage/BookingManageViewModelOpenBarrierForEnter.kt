/*
 * Opens an entry barrier: it sets the entry loading flag, runs openBarrierForEnterResource on the
 * IO dispatcher, then reloads the booking on success or emits ShowDoorError on error.
 */
package com.mitavik.parking.ui.booking.manage

import com.mitavik.core.domain.ResourceStatus
import com.mitavik.core.domain.models.location.Coordinate
import kotlinx.coroutines.withContext

internal suspend fun BookingManageViewModel.openBarrierForEnterAndUpdate(barrierId: String, openBarrierPoint: Coordinate?) {
    isBarrierEnterLoading.value = true
    val output = withContext(coroutineContextProvider.ioDispatcher) {
        openBarrierForEnterResource(barrierId, openBarrierPoint)
    }

    when (output.state) {
        ResourceStatus.SUCCESS -> {
            // Success asks for a booking reload with withLoading set.
            retrieveBooking(
                withLoading = true
            )
        }

        ResourceStatus.ERROR -> events.value = BookingManageEvent.ShowDoorError(output.error)

        else -> throw IllegalStateException()
    }

    isBarrierEnterLoading.value = false
}
