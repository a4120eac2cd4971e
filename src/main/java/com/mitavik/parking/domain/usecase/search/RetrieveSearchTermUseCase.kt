/*
 * Returns the repository's current service id as the search term, which may be null.
 */
package com.mitavik.parking.domain.usecase.search

import com.mitavik.core.domain.repository.ServiceRepository

class RetrieveSearchTermUseCase(
    private val serviceRepository: ServiceRepository
) {
    fun retrieveSearchTerm(): String? =
        serviceRepository.getCurrentServiceId()
}
