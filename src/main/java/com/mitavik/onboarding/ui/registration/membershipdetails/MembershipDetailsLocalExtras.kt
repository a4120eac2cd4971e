package com.mitavik.onboarding.ui.registration.membershipdetails

import com.mitavik.core.domain.models.account.Membership

/**
 * Used when the full membership came parcelled in the intent. isCurrentUsePlan is false when the
 * flag is absent.
 */
data class MembershipDetailsLocalExtras(
    val membership: Membership,
    val isCurrentUsePlan: Boolean
) : MembershipDetailsExtras()
