/*
 * Builds the parameters for a memberships upsell event from optional upsell info. The variant
 * comes from the membership's trial flag combined with a feature toggle. The scenario fields and
 * the parking action count are copied straight from the info.
 */
package com.mitavik.core.domain.usecases.upsell

import com.mitavik.core.domain.models.upsell.MembershipsUpSellEventParameters
import com.mitavik.core.domain.models.upsell.MembershipsUpSellInfo
import com.mitavik.core.domain.models.upsell.MembershipsUpSellVariantType
import com.mitavik.core.domain.usecases.feature.Feature
import com.mitavik.core.domain.usecases.feature.IsFeatureEnableUseCase

class GetMembershipsUpSellEventParametersUseCase(
    private val isFeatureEnableUseCase: IsFeatureEnableUseCase
) {
    /**
     * Get memberships up sell event parameters based upon received [MembershipsUpSellInfo]
     */
    fun getEventParameters(info: MembershipsUpSellInfo?): MembershipsUpSellEventParameters {
        // A null info, a null membership or a missing trial flag all count as not trial.
        val isMembershipTrial = info?.membership?.isTrial ?: false
        val trialMembershipsEnabled =
            isFeatureEnableUseCase.isFeatureEnabled(Feature.ENABLE_TRIAL_MEMBERSHIP)

        // TRIAL needs both conditions to be true. For example, a trial membership with the feature
        // off gives FOCUSED, and so does the feature on for a non-trial membership.
        val variant = if (isMembershipTrial && trialMembershipsEnabled) {
            MembershipsUpSellVariantType.TRIAL
        } else {
            MembershipsUpSellVariantType.FOCUSED
        }

        // With null info, the three copied fields are null and the variant is still FOCUSED.
        return MembershipsUpSellEventParameters(
            variantType = variant,
            scenarioOfferUpSell = info?.scenarioOfferUpSell,
            scenarioStopOfferUpSell = info?.scenarioStopOfferUpSell,
            currentTotalParkingActions = info?.currentTotalParkingActions,
        )
    }
}
