/*
 * Fetches a service from the service repository for an id number, passing the signage code as the
 * service source, and returns that result unchanged.
 */
package com.mitavik.core.domain.usecases.parking

import com.mitavik.core.domain.repository.ServiceRepository
import javax.inject.Inject

class RetrieveAccessDeviceUseCase @Inject constructor(
    private val serviceRepository: ServiceRepository
) {
    fun retrieveAccessDevice(
        idNumber: Long,
        signageCode: String
    ) =
        serviceRepository.fetchService(
            idNumber = idNumber,
            serviceSource = signageCode
        )
}
