/*
 * Schedules a membership change for the profile's country, forwarding the chosen type, the
 * optional current membership, the email-wrapping flag and the upsell variant to
 * scheduleMembership.
 */
package com.mitavik.core.domain.usecases.account

import com.mitavik.core.domain.CountryConfiguration
import com.mitavik.core.domain.Resource
import com.mitavik.core.domain.models.account.MembershipType
import com.mitavik.core.domain.models.account.ScheduledMembership
import com.mitavik.core.domain.models.upsell.MembershipsUpSellVariantType
import com.mitavik.core.domain.repository.AccountRepository

class ChangeMembershipUseCase(private val accountRepository: AccountRepository) {

    fun changeMembership(
        membershipTypeOption: MembershipType,
        currentMembership: String? = null,
        wrapEmailTemplateText: Boolean = false,
        membershipsUpSellVariantType: MembershipsUpSellVariantType? = null
    ): Resource<ScheduledMembership> {

        // Falls back to the Netherlands when the profile has no country
        var country = accountRepository.getAccountWithUserProfile()?.userProfile?.country
            ?: CountryConfiguration.NL.iso3166CountryCode

        // The fallback also applies when there is no account or user profile at all, since each
        // step is a safe call; for example, a missing profile sends NL's iso3166CountryCode. The
        // defaults null, false and null are forwarded as they are.
        return accountRepository.scheduleMembership(
            country,
            membershipTypeOption,
            currentMembership,
            wrapEmailTemplateText,
            membershipsUpSellVariantType
        )
    }
}
