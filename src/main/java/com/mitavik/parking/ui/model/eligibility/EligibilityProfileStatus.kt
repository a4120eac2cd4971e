package com.mitavik.parking.ui.model.eligibility

/**
 * Represents the status of eligibility profile.
 */
sealed class EligibilityProfileStatus {

    /**
     * Represents the case when eligibility profile is available for unique identifier.
     *
     * @property eligibilityProfile Unique identifier of zone related with eligibility profile.
     */
    data class Available(val eligibilityProfile: String) : EligibilityProfileStatus()

    /**
     * Represents the case when user is not logged in. Parked as guest.
     */
    object GuestParking : EligibilityProfileStatus()
}
