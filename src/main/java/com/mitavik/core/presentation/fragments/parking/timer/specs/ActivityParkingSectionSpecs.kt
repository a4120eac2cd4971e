/*
 * Activity variant of the parking section specs, narrowing the parking actions to an ArrayList.
 */
package com.mitavik.core.presentation.fragments.parking.timer.specs

import com.mitavik.core.domain.models.parking.ParkingAction

class ActivityParkingSectionSpecs(override val parkingActions: ArrayList<ParkingAction>, override val isVelraVioParking: Boolean) :
    ParkingSectionSpecs(parkingActions, isVelraVioParking)
