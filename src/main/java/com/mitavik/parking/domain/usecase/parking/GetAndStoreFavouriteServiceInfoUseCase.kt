package com.mitavik.parking.domain.usecase.parking

import com.mitavik.core.domain.repository.ServiceRepository

class GetAndStoreFavouriteServiceInfoUseCase(
        private val serviceRepository: ServiceRepository
) {
    /**
     * Store favourite service.
     *
     * @param serviceId - id of service that we are parking on
     */
    fun storeFavouriteServiceInfo(serviceId: String?) {
        // A null serviceId stores nothing.
        serviceRepository.showServiceAsSpotlightSection(signageCode = serviceId ?: return)
    }
}
