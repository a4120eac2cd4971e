/*
 * Activity variant of the parking timer specs; it narrows parking actions to an ArrayList and
 * actions in progress to an insertion-ordered LinkedHashSet.
 */
package com.mitavik.core.presentation.fragments.parking.timer.specs

import com.mitavik.core.domain.models.parking.ParkingAction

class ActivityParkingTimersSpecs(
    override val parkingActions: ArrayList<ParkingAction>,
    override val duration: Long,
    override val actionsInProgress: LinkedHashSet<String>,
    override val isExtendable: Boolean,
    override val isCancellable: Boolean
) : ParkingTimersSpecs(parkingActions, duration, actionsInProgress, isExtendable, isCancellable)
