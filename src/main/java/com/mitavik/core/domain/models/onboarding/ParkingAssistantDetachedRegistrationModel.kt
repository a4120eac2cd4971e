/*
 * Carries a required parking assistant action and resolves the registration root to Parking with
 * that action attached.
 */
package com.mitavik.core.domain.models.onboarding

import com.mitavik.core.domain.models.parking.ParkingAssistantAction

class ParkingAssistantDetachedRegistrationModel(
    val action: ParkingAssistantAction
) : DetachedRegistrationModel {

    override fun getRootType(): DetachedRegistrationRootType {
        return DetachedRegistrationRootType.Parking(action)
    }
}
