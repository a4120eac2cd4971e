/*
 * Returns the repository's sections LiveData unchanged, without flattening sections into services
 * as the nearby-services use case does. Values may be null.
 */
package com.mitavik.parking.domain.usecase.search

import androidx.lifecycle.LiveData

import com.mitavik.core.domain.models.service.Section
import com.mitavik.core.domain.repository.ServiceRepository

class GetServicesSectionsLiveDataUseCase(
    private val serviceRepository: ServiceRepository,
) {
    fun getServicesSections(): LiveData<List<Section>?> =
        serviceRepository.getServicesSectionsLiveData()
}
