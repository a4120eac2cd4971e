package com.mitavik.core.domain.models.onboarding

import com.mitavik.core.domain.models.activity.ActivityAssistantAction
import com.mitavik.core.domain.models.parking.ParkingAssistantAction

/**
 * Represents the different possibilities of roots for the detached registration flow.
 */
sealed class DetachedRegistrationRootType {

    /**
     * Starts the registration flow in account destination.
     */
    object Account : DetachedRegistrationRootType()

    /**
     * Starts the registration flow in parking destination.
     */
    data class Parking(val action: ParkingAssistantAction? = null) : DetachedRegistrationRootType()

    /**
     * Starts the registration flow in reservation destination.
     */
    object Reservation : DetachedRegistrationRootType()

    /**
     * Starts the registration flow in activity destination.
     */
    data class Activity(val action: ActivityAssistantAction? = null) : DetachedRegistrationRootType()
}
