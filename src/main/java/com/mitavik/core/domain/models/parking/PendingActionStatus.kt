/*
 * Pending-action states: one exists, a given action awaits consumption, or it was consumed.
 */
package com.mitavik.core.domain.models.parking

sealed class PendingActionStatus {
    object HasPendingAction : PendingActionStatus()
    data class PendingPdpActionToConsume(val action: PdpPendingActions) : PendingActionStatus()
    object PendingActionConsumed : PendingActionStatus()
}
