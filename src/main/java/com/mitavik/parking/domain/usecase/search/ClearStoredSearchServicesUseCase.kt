/*
 * Delegates to the ServiceRepository to reset its service selection, and holds no state of its
 * own.
 */
package com.mitavik.parking.domain.usecase.search

import com.mitavik.core.domain.repository.ServiceRepository

class ClearStoredSearchServicesUseCase(
    private val serviceRepository: ServiceRepository,
) {
    fun clear() {
        serviceRepository.resetServiceSelection()
    }
}
