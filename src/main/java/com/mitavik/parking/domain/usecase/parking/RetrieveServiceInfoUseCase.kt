/*
 * Returns the service for a signage code. When preferCached is true and a cached copy exists, that
 * copy is wrapped in Resource.success; otherwise the result of ServiceRepository.getService is
 * returned.
 */
package com.mitavik.parking.domain.usecase.parking

import com.mitavik.core.domain.Resource
import com.mitavik.core.domain.models.service.Service
import com.mitavik.core.domain.repository.ServiceRepository

class RetrieveServiceInfoUseCase(private val serviceRepository: ServiceRepository) {

    fun retrieveServiceInfo(signageCode: String, preferCached: Boolean): Resource<Service> {
        // This lookup runs even when preferCached is false, and its result is then ignored.
        val cachedService = serviceRepository.findServiceById(signageCode)

        return when {
            preferCached && cachedService != null -> {
                Resource.success(cachedService)
            }

            else -> {
                serviceRepository.getService(signageCode)
            }
        }
    }
}
