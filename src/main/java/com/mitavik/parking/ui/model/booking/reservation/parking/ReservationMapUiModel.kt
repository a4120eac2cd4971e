/*
 * Groups a point coordinate, a list of markers and a ReservationMapUpdate value for one map state.
 */
package com.mitavik.parking.ui.model.booking.reservation.parking

import com.mitavik.parking.ui.model.CoordinateUiModel

data class ReservationMapUiModel(
    val poi: CoordinateUiModel,
    val zones: List<ReservationMarkerUiModel>,
    val update: ReservationMapUpdate
)
