package com.mitavik.parking.domain.usecase.search

import androidx.lifecycle.map

import com.mitavik.core.domain.repository.ServiceRepository

/**
 * Exposes the same services sections that the repository publishes.
 */
class GetNearByServicesLiveDataUseCase(
    private val serviceRepository: ServiceRepository,
) {
    /**
     * The identity map returns a derived LiveData that only reads the source while observed.
     */
    fun getNearByServices() =
        serviceRepository.getServicesSectionsLiveData().map { it }
}
