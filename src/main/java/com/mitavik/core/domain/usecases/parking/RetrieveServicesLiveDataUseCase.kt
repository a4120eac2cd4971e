/*
 * Holds a ServiceRepository in a class that declares no members.
 */
package com.mitavik.core.domain.usecases.parking

import com.mitavik.core.domain.repository.ServiceRepository

class RetrieveServicesLiveDataUseCase(
    private val serviceRepository: ServiceRepository
)
