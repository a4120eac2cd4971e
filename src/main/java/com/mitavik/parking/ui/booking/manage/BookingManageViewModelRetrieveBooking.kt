package com.mitavik.parking.ui.booking.manage

/**
 * Returns the result of syncParkingActionsUseCase.syncParkingActions() without switching context.
 */
internal fun BookingManageViewModel.syncParkingActionsForBooking() =
    syncParkingActionsUseCase.syncParkingActions()
