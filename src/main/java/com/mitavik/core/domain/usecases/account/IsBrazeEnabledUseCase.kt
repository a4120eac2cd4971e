/*
 * Treats Braze as enabled when either the migration-flow analytics feature or the Braze analytics
 * feature is on. The second check is skipped when the first one is true.
 */
package com.mitavik.core.domain.usecases.account

import com.mitavik.core.domain.usecases.feature.Feature
import com.mitavik.core.domain.usecases.feature.IsFeatureEnableUseCase

class IsBrazeEnabledUseCase(private val isFeatureEnableUseCase: IsFeatureEnableUseCase) {

    fun isBrazeEnabled(): Boolean {
        return isFeatureEnableUseCase.isFeatureEnabled(feature = Feature.ENABLE_MIGRATION_FLOW_ANALYTICS) ||
                isFeatureEnableUseCase.isFeatureEnabled(feature = Feature.ENABLE_BRAZE_ANALYTICS)
    }
}
