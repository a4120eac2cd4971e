package com.mitavik.core.domain.usecases.upsell

import com.mitavik.core.domain.repository.ServiceRepository

class ResetMapBannersUseCase(
    private val serviceRepository: ServiceRepository
) {
    /**
     * Resets the map banners
     */
    fun reset() {
        // The membership upsell map banner counts as not dismissed again.
        serviceRepository.resetMembershipUpsellMapBannerDismissed()
    }
}
