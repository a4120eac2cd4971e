/*
 * Launch data used when the intent carried only a membership type.
 */
package com.mitavik.onboarding.ui.registration.membershipdetails

import com.mitavik.core.domain.models.account.MembershipType

data class MembershipDetailsRemoteExtras(
    val membershipType: MembershipType
) : MembershipDetailsExtras()
