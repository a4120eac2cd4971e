/*
 * Returns true only when the membership up-sell feature flag is on and showUpSellMembership is
 * exactly true. A null info, null memberships or null flag gives false.
 */
package com.mitavik.parking.domain.usecase.upsell

import com.mitavik.core.domain.models.upsell.AggregatedUpSellInfo
import com.mitavik.core.domain.usecases.feature.Feature
import com.mitavik.core.domain.usecases.feature.IsFeatureEnableUseCase

class IsConfirmParkingUpSellMembershipUseCase(
    private val isFeatureEnableUseCase: IsFeatureEnableUseCase
) {
    operator fun invoke(aggregatedUpSellInfo: AggregatedUpSellInfo?): Boolean {
        return isFeatureEnableUseCase(Feature.ENABLE_MEMBERSHIP_UP_SELL) &&
            aggregatedUpSellInfo?.memberships?.showUpSellMembership == true
    }
}
