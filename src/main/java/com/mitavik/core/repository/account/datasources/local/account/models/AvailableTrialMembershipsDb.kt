/*
 * Wrapper around the trial membership list; toAccount turns a null list into an empty one.
 */
package com.mitavik.core.repository.account.datasources.local.account.models

import androidx.annotation.Keep

@Keep
data class AvailableTrialMembershipsDb(
    var memberships: List<@JvmSuppressWildcards AvailableTrialMembershipValueDb>? = null,
)
