/*
 * Reads the remote config string "parking_opportunities_text_variant" and returns the first
 * segment title option whose remoteConfigVariant equals it exactly, falling back to DEFAULT.
 */
package com.mitavik.core.repository.parkingavailabilityexperiment

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.mitavik.core.domain.models.parking.BriveZoSegmentTitleOption
import com.mitavik.core.domain.repository.BriveZoExperimentRepository

class BriveZoExperimentRepositoryImpl : BriveZoExperimentRepository {
    override fun getAvailabilitySegmentTitleOption(): BriveZoSegmentTitleOption {
        val variant = FirebaseRemoteConfig.getInstance().getString("parking_opportunities_text_variant")
        // If several options share a variant, declaration order decides, and any value that
        // matches none yields DEFAULT.
        return BriveZoSegmentTitleOption.values().find {
            it.remoteConfigVariant == variant
        } ?: BriveZoSegmentTitleOption.DEFAULT
    }
}
