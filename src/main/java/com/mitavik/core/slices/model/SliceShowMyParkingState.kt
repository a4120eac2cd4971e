/*
 * Slice states are initial, failed with a SliceError, or loaded with a possibly empty list of
 * actions.
 */
package com.mitavik.core.slices.model

import com.mitavik.core.domain.models.parking.ParkingAction

sealed class SliceShowMyParkingState {
    object Initialise : SliceShowMyParkingState()
    data class ErrorLoadingParkingActions(val error: SliceError) : SliceShowMyParkingState()
    data class LoadedParkingActions(val result: List<ParkingAction>) : SliceShowMyParkingState()
}
