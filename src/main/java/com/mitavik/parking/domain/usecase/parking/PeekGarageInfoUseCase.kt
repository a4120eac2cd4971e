/*
 * Returns whatever ServiceRepository.getGarage gives for the signage code, including null, without
 * wrapping it in a Resource or an error.
 */
package com.mitavik.parking.domain.usecase.parking

import com.mitavik.core.domain.models.parking.GarageInfo
import com.mitavik.core.domain.repository.ServiceRepository

class PeekGarageInfoUseCase(
    private val serviceRepository: ServiceRepository,
) {

    fun findGarageInfo(signageCode: String): GarageInfo? {
        return serviceRepository.getGarage(signageCode = signageCode)
    }
}
