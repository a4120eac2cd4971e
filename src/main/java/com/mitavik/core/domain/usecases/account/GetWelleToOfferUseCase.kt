/*
 * Builds a win-back offer that pairs the membership with the offer details. This happens only when
 * the proactive win-back feature is enabled and both arguments are non-null; otherwise the result
 * is null. The flag is checked first, so the null checks run only when the feature is on.
 */
package com.mitavik.core.domain.usecases.account

import com.mitavik.core.domain.models.account.Membership
import com.mitavik.core.domain.models.account.WelleToOffer
import com.mitavik.core.domain.models.account.WelleToOfferDetails
import com.mitavik.core.domain.usecases.feature.Feature
import com.mitavik.core.domain.usecases.feature.IsFeatureEnableUseCase

class GetWelleToOfferUseCase(
    private val isFeatureEnableUseCase: IsFeatureEnableUseCase
) {
    operator fun invoke(
        membership: Membership?,
        details: WelleToOfferDetails?
    ): WelleToOffer? {
        return if (isFeatureEnableUseCase.isFeatureEnabled(Feature.ENABLE_PROACTIVE_WIN_BACK_OFFER) &&
            details != null &&
            membership != null
        ) WelleToOffer(
            selectedMembership = membership,
            offerDetails = details
        ) else null
    }
}
