/*
 * Resolves the detached registration root to the Reservation object, with no data carried.
 */
package com.mitavik.core.domain.models.onboarding

class ReservationDetachedRegistrationModel : DetachedRegistrationModel {

    override fun getRootType(): DetachedRegistrationRootType {
        return DetachedRegistrationRootType.Reservation
    }
}
