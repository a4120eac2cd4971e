/*
 * Builds the AggregatedUpSellInfo that the confirm-parking checks read, fetching each part only
 * when its gate passes. Reminders info is gated on the reminders check for the service type.
 * Memberships info is gated on the membership up-sell feature flag and fetched with the PARKING
 * banner type. A closed gate or a non-SUCCESS response leaves that part null instead of failing
 * the whole result, so either part, both or neither may be set.
 */
package com.mitavik.parking.domain.usecase.upsell

import com.mitavik.core.domain.ResourceStatus
import com.mitavik.core.domain.models.service.ServiceType
import com.mitavik.core.domain.models.upsell.AggregatedUpSellInfo
import com.mitavik.core.domain.models.upsell.MembershipBannerType
import com.mitavik.core.domain.usecases.feature.Feature
import com.mitavik.core.domain.usecases.feature.IsFeatureEnableUseCase

class GetUpSellInfoIfNeededUseCase(
    private val getRemindersUpSellInfoUseCase: GetRemindersUpSellInfoUseCase,
    private val getMembershipsUpSellInfoUseCase: GetMembershipsUpSellInfoUseCase,
    private val isParkingRemindersUpSellFeatureEnabledUseCase: IsParkingRemindersUpSellFeatureEnabledUseCase,
    private val isFeatureEnableUseCase: IsFeatureEnableUseCase,
) {
    operator fun invoke(serviceType: ServiceType): AggregatedUpSellInfo {
        val remindersUpSellInfo = if (isParkingRemindersUpSellFeatureEnabledUseCase(serviceType)) {
            val response = getRemindersUpSellInfoUseCase.invoke()
            if (response.state == ResourceStatus.SUCCESS) response.value else null
        } else null
        val membershipsUpSellInfo = if (isFeatureEnableUseCase(Feature.ENABLE_MEMBERSHIP_UP_SELL)) {
            val response = getMembershipsUpSellInfoUseCase(MembershipBannerType.PARKING)
            if (response.state == ResourceStatus.SUCCESS) response.value else null
        } else null
        return AggregatedUpSellInfo(
            reminders = remindersUpSellInfo,
            memberships = membershipsUpSellInfo,
        )
    }
}
