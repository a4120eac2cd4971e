/*
 * Opens the human door the user picked by index, raising the loading flag around the IO call and
 * emitting an event only on error.
 */
package com.mitavik.parking.ui.booking.manage

import com.mitavik.core.domain.ResourceStatus
import kotlinx.coroutines.withContext

suspend fun BookingManageViewModel.onHumanDoorSelected(humanDoor: Int) {
    isGarageDoorLoading.value = true

    val resource = withContext(coroutineContextProvider.io()) {
        openGarageDoorForHumanDoorSelection(humanDoor)
    }

    when {
        resource.state == ResourceStatus.ERROR -> {
            events.value = BookingManageEvent.ShowDoorError(resource.error)
        }
    }

    isGarageDoorLoading.value = false
}
