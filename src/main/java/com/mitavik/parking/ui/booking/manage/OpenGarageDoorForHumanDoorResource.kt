/*
 * Requests a door opening for the booking's zone code and booking id without naming a door.
 */
package com.mitavik.parking.ui.booking.manage

import com.mitavik.core.domain.Resource

fun BookingManageViewModel.openGarageDoorForHumanDoor(): Resource<Unit> =
    openGarageDoorUseCase.openGarageDoor(
        signageCode = booking.zone.zoneCode,
        bookingId = booking.id
    )
