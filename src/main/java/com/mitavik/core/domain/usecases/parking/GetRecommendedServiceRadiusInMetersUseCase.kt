package com.mitavik.core.domain.usecases.parking

import com.mitavik.core.domain.repository.ServiceRepository
import javax.inject.Inject

/** This class provides the recommended service fetching radius in meters.*/
class GetRecommendedServiceRadiusInMetersUseCase @Inject constructor(
    private val repository: ServiceRepository,
) {

    /**
     * The repository value is returned as is, with no scaling or bounds check.
     */
    fun getRecommendedServiceRadiusInMeters(): Int {
        return repository.getRecommendedServiceRadius()
    }
}
