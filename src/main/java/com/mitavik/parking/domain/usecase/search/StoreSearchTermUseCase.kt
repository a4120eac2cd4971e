/*
 * Stores a search term through the repository's selectService, which sets the same id that the
 * search-term readers return.
 */
package com.mitavik.parking.domain.usecase.search

import com.mitavik.core.domain.repository.ServiceRepository

class StoreSearchTermUseCase(
    private val serviceRepository: ServiceRepository
) {
    fun storeSearchTerm(searchTerm: String) =
        serviceRepository.selectService(searchTerm)
}
