/*
 * Tries to open the booking's garage door on the IO context while the loading flag is raised,
 * turning failures into UI events.
 */
package com.mitavik.parking.ui.booking.manage

import com.mitavik.core.domain.ResourceStatus
import com.mitavik.parking.domain.exception.AmbiguousOpenGarageDoorException
import kotlinx.coroutines.withContext

suspend fun BookingManageViewModel.onHumanDoorClicked() {
    isGarageDoorLoading.value = true

    val resource = withContext(coroutineContextProvider.io()) {
        openGarageDoorForHumanDoor()
    }

    when {
        // An ambiguous-door error asks the user to pick a door in this zone; any other error is
        // shown as a door error. Success emits no event.
        resource.state == ResourceStatus.ERROR -> {
            val exception = resource.error?.cause
            if (exception is AmbiguousOpenGarageDoorException) {
                events.value = BookingManageEvent.ShowDoorSelection(booking.zone.zoneCode)
            } else {
                events.value = BookingManageEvent.ShowDoorError(resource.error)
            }
        }
    }

    isGarageDoorLoading.value = false
}
