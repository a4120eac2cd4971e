/*
 * Holds an area Poi and a reservation-derived service selection; the root is always Reservation,
 * so neither value affects which root is chosen.
 */
package com.mitavik.core.domain.models.onboarding

import com.mitavik.core.domain.models.service.Poi
import com.mitavik.core.domain.models.service.ServiceSelection

data class ReservationPdpDetachedRegistrationModel(
    val area: Poi,
    val serviceSelection: ServiceSelection.FromReservation
) : DetachedRegistrationModel {

    override fun getRootType(): DetachedRegistrationRootType {
        return DetachedRegistrationRootType.Reservation
    }

    companion object
}
