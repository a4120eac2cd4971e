package com.mitavik.parking.domain.usecase.search

import androidx.lifecycle.map

import com.mitavik.core.domain.repository.ServiceRepository

/**
 * Exposes the services of the sections that the repository publishes.
 */
class GetNearByServicesLiveDataUseCase(
    private val serviceRepository: ServiceRepository,
) {
    /**
     * The map returns a derived LiveData that only reads the source while observed.
     */
    fun getNearByServices() =
        serviceRepository.getServicesSectionsLiveData().map { sections -> sections?.flatMap { it.services } }
}
