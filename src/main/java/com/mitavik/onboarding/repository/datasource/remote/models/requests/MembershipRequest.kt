/*
 * Membership activation body with two optional strings.
 */
package com.mitavik.onboarding.repository.datasource.remote.models.requests

import com.google.gson.annotations.SerializedName

/**
 * Both fields are private and default to null; activateMembership fills them by position.
 */
data class MembershipRequest(@SerializedName("membershipOptionType") private var membershipOptionType: String? = null,
						@SerializedName("membershipGroupType") private var membershipGroupType: String? = null
)
