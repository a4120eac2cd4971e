/*
 * Selects a membership for a new registration by storing it on the shared registration flow and
 * then scheduling it with the repository, using the flow's ISO 3166 country code and the
 * membership's type and group.
 */
package com.mitavik.onboarding.domain.usecase.chooseplan

import com.mitavik.core.domain.Resource
import com.mitavik.core.domain.models.account.ScheduledMembership
import com.mitavik.onboarding.domain.model.Membership
import com.mitavik.onboarding.domain.repository.OnBoardingRepository

class NewRegistrationSelectMembershipUseCase(
    private val onBoardingRepository: OnBoardingRepository
) {

    fun selectMembership(membership: Membership): Resource<ScheduledMembership> {
        val registrationFlow = onBoardingRepository.getRegistrationFlow()
        registrationFlow.membership = membership
        // The type and group are asserted non-null, so a membership missing either throws here,
        // after the flow has already been given the membership.
        return onBoardingRepository.scheduleMembership(
            isoCountryCode = registrationFlow.countryConfiguration.iso3166CountryCode,
            type = membership.membershipType!!,
            group = membership.membershipGroupType!!
        )
    }

}
