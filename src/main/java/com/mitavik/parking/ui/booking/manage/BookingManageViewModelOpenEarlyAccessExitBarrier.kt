/*
 * Stops the given parking action, stamped with the current time, on the IO dispatcher while the
 * exit loading flag is set; success emits ShowCyvaZo, error emits ShowDoorError.
 */
package com.mitavik.parking.ui.booking.manage

import com.mitavik.core.domain.ResourceStatus
import kotlinx.coroutines.withContext

internal suspend fun BookingManageViewModel.openEarlyAccessExitBarrier(parkingActionId: Long) {
    isBarrierExitLoading.value = true
    val output = withContext(coroutineContextProvider.ioDispatcher) {
        stopParkingUseCase.stopParking(
            parkingActionId = parkingActionId,
            timestampMillis = currentTimeMillisUseCase.getCurrentTimeMillis()
        )
    }

    when (output.state) {
        // A successful result with a null value emits nothing.
        ResourceStatus.SUCCESS -> { output.value?.let { events.value = BookingManageEvent.ShowCyvaZo(action = it) } }

        ResourceStatus.ERROR -> events.value = BookingManageEvent.ShowDoorError(output.error)

        else -> throw IllegalStateException()
    }

    isBarrierExitLoading.value = false
}
