package com.mitavik.parking.domain.usecase.search

import com.mitavik.core.domain.models.location.UserPreferredLocation
import com.mitavik.core.domain.repository.ServiceRepository

class StoreUserPreferredLocationUseCase(
    private val serviceRepository: ServiceRepository
) {
    /**
     * The location is passed to the repository as is.
     */
    fun storeUserPreferredLocation(location: UserPreferredLocation) =
        serviceRepository.setPreferredLocation(location)
}
