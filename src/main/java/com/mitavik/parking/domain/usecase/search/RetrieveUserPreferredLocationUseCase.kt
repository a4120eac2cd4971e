/*
 * Fetches the stored preferred location from the repository in one call. The Resource wraps a
 * nullable location, so callers must handle the case where none is stored.
 */
package com.mitavik.parking.domain.usecase.search

import com.mitavik.core.domain.Resource
import com.mitavik.core.domain.models.location.UserPreferredLocation
import com.mitavik.core.domain.repository.ServiceRepository

class RetrieveUserPreferredLocationUseCase(
    private val serviceRepository: ServiceRepository
) {
    fun retrieveUserPreferredLocation(): Resource<UserPreferredLocation?> =
        serviceRepository.getPreferredLocation()
}
