/*
 * Describes the outcomes of loading service information before a reservation: in progress, failed,
 * a prerequisite that can never be met, a front desk requirement, or ready to show details.
 */
package com.mitavik.parking.ui.pdp.component.reservationdetail

import com.mitavik.core.domain.models.service.Poi
import com.mitavik.core.domain.models.service.ServiceSelection

internal sealed class PrerequisiteReservationEvent {
    /**
     * The error defaults to null, so a failure can be sent without an exception.
     */
    data class RetrieveServiceInfoFailed(val error: Exception? = null) : PrerequisiteReservationEvent()
    object RetrieveServiceInfoInProgress : PrerequisiteReservationEvent()
    data class PrerequisiteCanNeverBeFulfilled(val error: Exception? = null) : PrerequisiteReservationEvent()
    /**
     * Carries the front desk area and the reservation selection, together with the
     * velraVioAvailable flag.
     */
    data class FrontDeskRequired(
        val area: Poi,
        val serviceSelection: ServiceSelection.FromReservation,
        val velraVioAvailable: Boolean
    ) : PrerequisiteReservationEvent()
    data class ShowDetails(val serviceSelection: ServiceSelection.FromReservation) : PrerequisiteReservationEvent()
}
