/*
 * Hands a services list to the repository's save call. A null list is accepted and forwarded
 * unchanged.
 */
package com.mitavik.parking.domain.usecase.search

import com.mitavik.core.domain.models.service.Service
import com.mitavik.core.domain.repository.ServiceRepository

class SetReservableServicesUseCase(
    private val serviceRepository: ServiceRepository,
) {
    fun setReservableServices(services: List<Service>?) =
        serviceRepository.saveServices(services)
}
