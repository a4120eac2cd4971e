package com.mitavik.core.presentation.fragments.parking.timer

/**
 * One-off requests from the parking timers to their screen.
 */
sealed class ParkingTimerEvent {
    data class SelectAnotherVehicle(val signageCode: String) : ParkingTimerEvent()
}
