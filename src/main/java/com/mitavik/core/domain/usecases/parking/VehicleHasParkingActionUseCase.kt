/*
 * Holds a GetParkingActionByVehicleUseCase in a class that declares no members.
 */
package com.mitavik.core.domain.usecases.parking

class VehicleHasParkingActionUseCase(
    private val getParkingActionByVehicleUseCase: GetParkingActionByVehicleUseCase
)
