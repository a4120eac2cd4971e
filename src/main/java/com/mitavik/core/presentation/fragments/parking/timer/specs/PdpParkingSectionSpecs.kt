/*
 * Parking section specs that also carry a service and its usable vehicles; as a data class,
 * equality and copy cover all four constructor properties.
 */
package com.mitavik.core.presentation.fragments.parking.timer.specs

import com.mitavik.core.domain.models.parking.ParkingAction
import com.mitavik.core.domain.models.service.Service
import com.mitavik.core.domain.models.vehicle.Vehicle

data class PdpParkingSectionSpecs(
    val service: Service,
    val usableVehicles: List<Vehicle>,
    override val parkingActions: ArrayList<ParkingAction>,
    override val isVelraVioParking: Boolean
) : ParkingSectionSpecs(parkingActions, isVelraVioParking)
