/*
 * Pairs the user's FullMembership with a mutable ArrayList of available Membership entries.
 */
package com.mitavik.core.domain.models.membership

import com.mitavik.core.domain.models.account.FullMembership
import com.mitavik.core.domain.models.account.Membership

import java.util.ArrayList

data class UserMemberships(
    val fullMembership: FullMembership,
    val availableMemberships: ArrayList<Membership>
)
