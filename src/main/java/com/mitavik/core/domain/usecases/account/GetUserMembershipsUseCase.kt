/*
 * Combines the user's full membership with the list of offered memberships into UserMemberships,
 * and adjusts each offered plan when the trial feature is on. All the repository reads and the
 * memberships fetch run before any state is checked, so they all happen even when one of them
 * fails. The country and client type used for the fetch come from the user profile and fall back
 * to NL and PRIVATE. An error in the full membership is reported ahead of one in the memberships
 * list.
 */
package com.mitavik.core.domain.usecases.account

import com.mitavik.core.domain.CountryConfiguration
import com.mitavik.core.domain.Resource
import com.mitavik.core.domain.ResourceStatus
import com.mitavik.core.domain.models.account.ClientType
import com.mitavik.core.domain.models.membership.UserMemberships
import com.mitavik.core.domain.repository.AccountRepository
import com.mitavik.core.domain.repository.ConfigurationRepository
import com.mitavik.core.domain.usecases.feature.Feature
import com.mitavik.core.domain.usecases.feature.IsFeatureEnableUseCase
import mappers.ResourceErrorMapper

class GetUserMembershipsUseCase(
    private val accountRepository: AccountRepository,
    private val configurationRepository: ConfigurationRepository,
    private val isFeatureEnableUseCase: IsFeatureEnableUseCase
) {
    fun getUserMemberships(bypassCacheDataAndForceDownloadFromServer: Boolean?): Resource<UserMemberships> {
        val isTrialFeatureEnabled =
            isFeatureEnableUseCase.isFeatureEnabled(feature = Feature.ENABLE_TRIAL_MEMBERSHIP)

        val fullMembershipData = accountRepository.getFullMembership()
        val userProfileResponse = accountRepository.getAccountWithUserProfile()
        val supplierId = configurationRepository.getSupplierId()
        val membershipsData =
            accountRepository.getMemberships(
                supplierId,
                userProfileResponse?.userProfile?.country
                    ?: CountryConfiguration.NL.iso3166CountryCode,
                userProfileResponse?.userProfile?.clientType ?: ClientType.PRIVATE,
                bypassCacheDataAndForceDownloadFromServer
            )
        if (fullMembershipData.state == ResourceStatus.ERROR) {
            return ResourceErrorMapper.mapError(fullMembershipData, Resource.Companion)
        }
        if (membershipsData.state == ResourceStatus.ERROR) {
            return ResourceErrorMapper.mapError(membershipsData, Resource.Companion)
        }
        // A success whose value is null is also turned into an error through mapError.
        val fullMembership = fullMembershipData.value
            ?: return ResourceErrorMapper.mapError(fullMembershipData, Resource.Companion)
        // A null memberships list gives an empty availableMemberships rather than an error.
        val memberships = membershipsData.value.orEmpty().map { item ->
            val isCurrentLocationPlan = item.membershipType ==
                    fullMembership.membership?.membershipType &&
                    item.membershipGroupType ==
                    fullMembership.membership?.membershipGroupType
            // This is true only when availableTrialMemberships is non-null and has no entry
            // matching the item's type and group. A null list gives null, which is not equal to
            // false, so the item is left alone. Example: with a trial list [A], item B gives true
            // and item A gives false.
            val isInTrialPeriod = fullMembership.availableTrialMemberships?.any {
                it.membershipType == item.membershipType && it.membershipGroupType == item.membershipGroupType
            } == false

            // The current-plan branch is checked first, so a plan that is both current and missing
            // from the trial list is replaced by the user's membership rather than stripped.
            if (isTrialFeatureEnabled && isCurrentLocationPlan) {
                // The current plan is shown with the user's own membership data
                fullMembership.membership ?: item
            } else if (isTrialFeatureEnabled && isInTrialPeriod) {
                // Plans not offered as a trial drop their trial details
                item.copy(
                    membershipDescription = item.membershipDescription?.let {
                        it.copy(trialDescriptions = null, trialDetails = null)
                    }
                )
            } else {
                item
            }
        }
        return Resource.success(
            UserMemberships(
                fullMembership = fullMembership,
                availableMemberships = ArrayList(memberships)
            )
        )
    }
}
