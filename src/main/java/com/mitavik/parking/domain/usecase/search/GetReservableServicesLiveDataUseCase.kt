/*
 * Returns the repository's services LiveData unchanged. Its value type allows null, so observers
 * must handle a missing list.
 */
package com.mitavik.parking.domain.usecase.search

import androidx.lifecycle.LiveData

import com.mitavik.core.domain.models.service.Service
import com.mitavik.core.domain.repository.ServiceRepository

class GetReservableServicesLiveDataUseCase(
    private val serviceRepository: ServiceRepository,
) {
    fun getReservableServices(): LiveData<List<Service>?> =
        serviceRepository.getServicesLiveData()
}
