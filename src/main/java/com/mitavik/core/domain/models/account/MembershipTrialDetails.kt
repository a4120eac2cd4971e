package com.mitavik.core.domain.models.account

import java.util.Date

/**
 * Represents details about a trial period for the membership package.
 *
 * @property endDate Expiration date of the trial period.
 * @property description A trial period description.
 * @property formattedEndDate Formatted end date of the trial.
 * @property formattedEndDateExtended Extended formatted end date of the trial.
 */
data class MembershipTrialDetails(
    val endDate: Date?,
    val description: String?,
    val formattedEndDate: String?,
    val formattedEndDateExtended: String?,
)
