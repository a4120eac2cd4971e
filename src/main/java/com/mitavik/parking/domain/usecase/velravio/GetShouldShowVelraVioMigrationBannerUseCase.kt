package com.mitavik.parking.domain.usecase.velravio

import com.mitavik.core.domain.repository.ParkingRepository
import com.mitavik.core.domain.usecases.feature.Feature
import com.mitavik.core.domain.usecases.feature.IsFeatureEnableUseCase

class GetShouldShowVelraVioMigrationBannerUseCase(
    private val parkingRepository: ParkingRepository,
    private val isFeatureEnableUseCase: IsFeatureEnableUseCase
) {

    /**
     * Checks if the instant use migration banner should be shown.
     *
     * This function determines whether to display the migration banner based on two conditions:
     * 1. The `ENABLE_MIGRATION_FLOW` feature flag is enabled.
     * 2. The user has an active parking session.
     *
     * It uses the provided [IsFeatureEnableUseCase] to check the feature flag and the
     * [ParkingRepository] to check for an active parking session.
     *
     * @return `true` if both conditions are met, `false` otherwise.
     */
    fun shouldShowMigrationBanner(): Boolean {
        // && short-circuits, so hasActiveParking() is never queried while ENABLE_MIGRATION_FLOW is
        // off. Both must hold for the banner to show.
        return isFeatureEnableUseCase.isFeatureEnabled(Feature.ENABLE_MIGRATION_FLOW) &&
            parkingRepository.hasActiveParking()
    }
}
