/*
 * Base holder for a parking section: its parking actions and one flag.
 */
package com.mitavik.core.presentation.fragments.parking.timer.specs

import com.mitavik.core.domain.models.parking.ParkingAction

abstract class ParkingSectionSpecs(open val parkingActions: List<ParkingAction>, open val isVelraVioParking: Boolean)
