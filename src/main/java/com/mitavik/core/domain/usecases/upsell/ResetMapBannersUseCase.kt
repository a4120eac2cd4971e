package com.mitavik.core.domain.usecases.upsell

import com.mitavik.core.domain.repository.ServiceRepository

class ResetMapBannersUseCase(
    private val serviceRepository: ServiceRepository
) {
    /**
     * Refreshes services to reset map banners
     */
    fun reset() {
        // Map banners are reset as a side effect of refreshing services.
        serviceRepository.refreshServices()
    }
}
