/*
 * Base holder for parking timers: actions, a duration, actions in progress, and extend and cancel
 * flags.
 */
package com.mitavik.core.presentation.fragments.parking.timer.specs

import com.mitavik.core.domain.models.parking.ParkingAction

abstract class ParkingTimersSpecs(open val parkingActions: List<ParkingAction>,
    open val duration: Long,
    open val actionsInProgress: Set<String>,
    open val isExtendable: Boolean,
    open val isCancellable: Boolean)
