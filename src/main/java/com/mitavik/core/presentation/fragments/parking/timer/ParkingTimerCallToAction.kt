package com.mitavik.core.presentation.fragments.parking.timer

import com.mitavik.core.domain.models.service.ParkingSelection

/**
 * Requests from the parking timers that their screen handles for a chosen parking.
 */
sealed class ParkingTimerCallToAction {
    data class Preauthorize(val parkingSelection: ParkingSelection) : ParkingTimerCallToAction()
}
