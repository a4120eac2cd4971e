/*
 * Holds a scheduled membership and its active date as a raw string, a UTC Date and formatted text,
 * all nullable.
 */
package com.mitavik.core.domain.models.account

import java.util.Date

data class ScheduledMembership(
    val membershipOptionType: MembershipType?,
    val membershipName: String?,
    val membership: Membership?,
    val activeDate: String?,
    val activeDateUtc: Date?,
    val formattedActiveDate: String?
)
