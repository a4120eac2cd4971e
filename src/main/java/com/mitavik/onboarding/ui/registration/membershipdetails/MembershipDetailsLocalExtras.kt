package com.mitavik.onboarding.ui.registration.membershipdetails

import com.mitavik.core.domain.models.account.Membership

/**
 * Used when the full membership came parcelled in the intent. isCurrentUserPlan is false when the
 * flag is absent.
 */
data class MembershipDetailsLocalExtras(
    val membership: Membership,
    val isCurrentUserPlan: Boolean
) : MembershipDetailsExtras()
