/*
 * Combines optional reminders and memberships up-sell info; both default to null.
 */
package com.mitavik.core.domain.models.upsell

data class AggregatedUpSellInfo(
    val reminders: RemindersUpSellInfo? = null,
    val memberships: MembershipsUpSellInfo? = null
)
