/*
 * Fetches garage information for a signage code by delegating straight to ServiceRepository and
 * returning its Resource unchanged.
 */
package com.mitavik.parking.domain.usecase.parking

import com.mitavik.core.domain.Resource
import com.mitavik.core.domain.models.parking.GarageInfo
import com.mitavik.core.domain.repository.ServiceRepository

class RetrieveGarageInfoUseCase(private val serviceRepository: ServiceRepository) {
    fun retrieveGarageInfo(signageCode: String): Resource<GarageInfo> {
        return serviceRepository.getGarageInfo(signageCode)
    }
}
