package com.mitavik.core.presentation.fragments.parking.timer.specs

import com.mitavik.core.domain.models.parking.GarageInfo
import com.mitavik.core.domain.models.parking.ParkingAction
import com.mitavik.core.domain.models.parking.UsableVehiclesForParking
import com.mitavik.core.domain.models.service.Service

/**
 * isVelraVioParking is a plain property here because ParkingTimersSpecs does not declare it.
 * This is not a data class, so equality is by reference.
 */
class PdpParkingTimersSpecs(
    val service: Service,
    val garageInfo: GarageInfo?,
    val usableVehicles: UsableVehiclesForParking?,
    val isVelraVioParking: Boolean,
    override val parkingActions: ArrayList<ParkingAction>,
    override val duration: Long,
    override val actionsInProgress: LinkedHashSet<String>,
    override val isExtendable: Boolean,
    override val isCancellable: Boolean
) : ParkingTimersSpecs(parkingActions, duration, actionsInProgress, isExtendable, isCancellable)
