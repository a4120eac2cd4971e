/*
 * Passes the barrier URL and optional coordinate straight to the enter-barrier use case and
 * returns its result.
 */
package com.mitavik.parking.ui.booking.manage

import com.mitavik.core.domain.Resource
import com.mitavik.core.domain.models.location.Coordinate

fun BookingManageViewModel.openBarrierForEnterResource(
    barrierUrl: String,
    coordinate: Coordinate?
): Resource<Unit> =
    openBarrierForEnterUseCase.openBarrierForEnter(barrierUrl, coordinate)
