package com.mitavik.onboarding.domain.model

import java.util.Date

/**
 * Trial end as a Date plus preformatted texts; nothing in this type keeps endDate and its
 * formatted strings in step.
 */
data class MembershipTrialDetails(
    val endDate: Date?,
    val formattedEndDate: String?,
    val formattedEndDateExtended: String?,
    val description: String?
) {
    companion object
}
