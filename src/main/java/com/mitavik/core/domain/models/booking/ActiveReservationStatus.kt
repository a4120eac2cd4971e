/*
 * Closed set of reservation states: awaiting confirmation, confirmed, or none active.
 */
package com.mitavik.core.domain.models.booking

sealed class ActiveReservationStatus {
    object ToConfirm : ActiveReservationStatus()
    object Confirmed : ActiveReservationStatus()
    object NoActive : ActiveReservationStatus()
}
