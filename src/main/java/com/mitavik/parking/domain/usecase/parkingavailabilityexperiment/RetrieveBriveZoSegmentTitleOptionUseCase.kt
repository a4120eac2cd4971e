/*
 * Returns the availability segment title option exactly as the BriveZo experiment repository
 * supplies it, with no caching or fallback.
 */
package com.mitavik.parking.domain.usecase.parkingavailabilityexperiment

import com.mitavik.core.domain.models.parking.BriveZoSegmentTitleOption
import com.mitavik.core.domain.repository.BriveZoExperimentRepository

class RetrieveBriveZoSegmentTitleOptionUseCase(
    private val briveZoExperimentRepository: BriveZoExperimentRepository
) {
    fun retrieveOption(): BriveZoSegmentTitleOption =
        briveZoExperimentRepository.getAvailabilitySegmentTitleOption()
}
