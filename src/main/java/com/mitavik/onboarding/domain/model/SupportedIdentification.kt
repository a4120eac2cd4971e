/*
 * Describes one identity type offered for identification, with a status, cost, membership option
 * type and selection flag that may each be null.
 */
package com.mitavik.onboarding.domain.model

import com.mitavik.core.domain.models.account.IdentificationStatus
import com.mitavik.core.domain.models.account.IdentityType

data class SupportedIdentification(
    val identityType: IdentityType,
    val identificationStatus: IdentificationStatus?,
    val cost: IdentificationCost?,
    val membershipOptionType: String?,
    val selected: Boolean?
)
