/*
 * Passes a membership banner type straight to the up-sell repository and returns its Resource
 * unchanged. Callers must check the state themselves, as GetUpSellInfoIfNeededUseCase does.
 */
package com.mitavik.parking.domain.usecase.upsell

import com.mitavik.core.domain.Resource
import com.mitavik.core.domain.models.upsell.MembershipBannerType
import com.mitavik.core.domain.models.upsell.MembershipsUpSellInfo
import com.mitavik.core.domain.repository.UpSellRepository

class GetMembershipsUpSellInfoUseCase(
        private val upSellRepository: UpSellRepository,
) {
    operator fun invoke(membershipBannerType: MembershipBannerType): Resource<MembershipsUpSellInfo> {
        return upSellRepository.getMembershipsUpSellInfo(membershipBannerType)
    }
}
