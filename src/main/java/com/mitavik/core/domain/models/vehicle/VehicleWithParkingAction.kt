package com.mitavik.core.domain.models.vehicle

import android.os.Parcelable

import com.mitavik.core.domain.models.parking.ParkingAction

import kotlinx.parcelize.Parcelize

/**
 * Pairs a vehicle with its parking action; either of them may be absent.
 */
@Parcelize
data class VehicleWithParkingAction(
    val vehicle: Vehicle?,
    val parkingAction: ParkingAction?
) : Parcelable {
    /**
     * Returns a new instance with the given vehicle and this one's parking action; the receiver is
     * left unchanged.
     */
    fun withVehicle(vehicle: Vehicle?): VehicleWithParkingAction {
        return VehicleWithParkingAction(
            vehicle = vehicle,
            parkingAction = parkingAction
        )
    }

    /**
     * Gives an instance with both the vehicle and the parking action null.
     */
    constructor() : this(null, null)
}
