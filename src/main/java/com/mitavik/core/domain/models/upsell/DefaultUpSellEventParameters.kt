/*
 * Two flags saying whether reminders or memberships up-sell is shown.
 */
package com.mitavik.core.domain.models.upsell

data class DefaultUpSellEventParameters(
    val showUpSellReminders: Boolean,
    val showUpSellMemberships: Boolean
)
