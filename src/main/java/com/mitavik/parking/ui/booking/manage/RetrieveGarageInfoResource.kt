/*
 * Looks up garage info for the booking's zone code through the use case.
 */
package com.mitavik.parking.ui.booking.manage

fun BookingManageViewModel.retrieveGarageInfoResource() =
    retrieveGarageInfoUseCase.retrieveGarageInfo(booking.zone.zoneCode)
