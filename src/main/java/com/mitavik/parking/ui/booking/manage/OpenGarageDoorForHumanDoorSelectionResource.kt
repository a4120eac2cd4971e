/*
 * Requests opening the door at the given index in the booking's zone, tied to the booking id.
 */
package com.mitavik.parking.ui.booking.manage

import com.mitavik.core.domain.Resource

fun BookingManageViewModel.openGarageDoorForHumanDoorSelection(doorIndex: Int): Resource<Unit> =
    openGarageDoorUseCase.openGarageDoor(booking.zone.zoneCode, doorIndex, bookingId = booking.id)
