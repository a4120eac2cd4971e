package com.mitavik.parking.ui.booking.manage

/**
 * Returns the result of syncParkingActionsUseCase.execute() without switching context.
 */
internal fun BookingManageViewModel.syncParkingActionsForBooking() =
    syncParkingActionsUseCase.execute()
