/*
 * Supplies a BriveZoSegmentTitleOption through one no-argument method, with nothing else declared.
 */
package com.mitavik.core.domain.repository

import com.mitavik.core.domain.models.parking.BriveZoSegmentTitleOption

interface BriveZoExperimentRepository {
    fun getAvailabilitySegmentTitleOption(): BriveZoSegmentTitleOption
}
