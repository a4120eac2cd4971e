package com.mitavik.core.domain.usecases.account

import com.mitavik.core.domain.models.account.AvailableTrialMembership
import com.mitavik.core.domain.models.account.ClientType
import com.mitavik.core.domain.models.account.Membership
import com.mitavik.core.domain.models.account.MembershipType
import com.mitavik.core.domain.models.account.UpSellMembership
import com.mitavik.core.domain.models.account.UpSellMembershipType
import com.mitavik.core.domain.usecases.feature.Feature
import com.mitavik.core.domain.usecases.feature.IsFeatureEnableUseCase

class GetMembershipUpsellTypeUseCase(private val isFeatureEnableUseCase: IsFeatureEnableUseCase) {

    /**
     * Determines the appropriate up-sell membership type for a user.
     *
     * This use case evaluates various conditions such as feature toggles, the user's current membership status,
     * and available trial or upsell memberships to determine which type of up-sell membership to present to the user.
     *
     * @param currentMembership The currently active membership of the user. Can be `null` if the user
     * does not have any membership.
     * @param availableTrialMembership The trial membership available for the user. Can be `null` if no trial is available.
     * @param upSellMemberships A list of available upsell memberships.
     *
     * @return An [UpSellMembership] object representing the determined upsell type and related membership information,
     * or `null` if no upsell is applicable based on the provided conditions.
     *
     */
    operator fun invoke(
        currentMembership: Membership?,
        availableTrialMembership: AvailableTrialMembership?,
        upSellMemberships: List<Membership>?
    ): UpSellMembership? {
        val isTrialMembershipEnabled =
            isFeatureEnableUseCase.isFeatureEnabled(Feature.ENABLE_TRIAL_MEMBERSHIP)
        val isMembershipUpSellEnabled =
            isFeatureEnableUseCase.isFeatureEnabled(Feature.ENABLE_MEMBERSHIP_UP_SELL)
        // Only the first MONTHLY entry is used. A null list, or one with no MONTHLY entry, gives
        // null.
        val upSellMembership = upSellMemberships?.firstOrNull { it.membershipType ==  MembershipType.MONTHLY}
        val isClientTypePrivate = currentMembership?.clientType == ClientType.PRIVATE
        // True when both sides are null, e.g. no current membership and no MONTHLY upsell, as well
        // as when the current type is MONTHLY.
        val isCurrentMembershipTypeMonthly = currentMembership?.membershipType == upSellMembership?.membershipType

        // Branch order sets priority: TRIAL beats FOCUSED, which beats DETAILS, which beats
        // PREMIUM. With the trial flag off, only FOCUSED can be returned.
        return when {
            isTrialMembershipEnabled && availableTrialMembership != null -> {
                // A trial with no membershipType is offered as MONTHLY.
                UpSellMembership(
                    upSellMembershipType = UpSellMembershipType.TRIAL,
                    membershipType = availableTrialMembership.membershipType ?: MembershipType.MONTHLY,
                    membershipGroupType = availableTrialMembership.membershipGroupType
                )
            }

            // Needs a current membership whose client type is PRIVATE and whose type does not
            // match the MONTHLY upsell.
            isMembershipUpSellEnabled && isClientTypePrivate && !isCurrentMembershipTypeMonthly -> {
                UpSellMembership(
                    upSellMembershipType = UpSellMembershipType.FOCUSED,
                    membershipType = upSellMembership?.membershipType ?: MembershipType.MONTHLY,
                    membershipGroupType = upSellMembership?.membershipGroupType
                )
            }

            // Reached only when there is no trial and FOCUSED did not apply.
            isTrialMembershipEnabled && isCurrentMembershipTypeMonthly -> {
                UpSellMembership(
                    upSellMembershipType = UpSellMembershipType.DETAILS,
                    membershipType = upSellMembership?.membershipType ?: MembershipType.MONTHLY,
                    membershipGroupType = upSellMembership?.membershipGroupType
                )
            }

            // Fallback whenever the trial flag is on, even if the upsell list is null.
            isTrialMembershipEnabled -> {
                UpSellMembership(
                    upSellMembershipType = UpSellMembershipType.PREMIUM,
                    membershipType = upSellMembership?.membershipType ?: MembershipType.MONTHLY,
                    membershipGroupType = upSellMembership?.membershipGroupType
                )
            }
            else -> null
        }
    }
}
