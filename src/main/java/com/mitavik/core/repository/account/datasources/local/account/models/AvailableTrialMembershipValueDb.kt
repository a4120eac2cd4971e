/*
 * One offered trial membership, with its type and group type kept as raw strings.
 */
package com.mitavik.core.repository.account.datasources.local.account.models

import androidx.annotation.Keep

@Keep
data class AvailableTrialMembershipValueDb(
    var membershipType: String? = null,
    var membershipGroupType: String? = null
)
