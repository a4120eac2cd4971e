/*
 * Gives LiveData of the Service for a signage code, taken directly from the service repository,
 * for observers to follow its updates.
 */
package com.mitavik.core.domain.usecases.parking

import androidx.lifecycle.LiveData

import com.mitavik.core.domain.models.service.Service
import com.mitavik.core.domain.repository.ServiceRepository
import javax.inject.Inject

class RetrieveServiceInfoUpdatesUseCase @Inject constructor(
        private val serviceRepository: ServiceRepository
) {

    fun retrieveServiceInfoUpdates(signageCode: String): LiveData<Service> =
            serviceRepository.getServiceLiveData(signageCode)

}
