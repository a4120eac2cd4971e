/*
 * Decides whether the simulate link server action is offered: never on the release build type,
 * otherwise as the ENABLE_SIMULATE_LINKSERVER_EXIT feature flag says.
 */
package com.mitavik.core.domain.usecases.parking

import com.mitavik.core.domain.usecases.feature.Feature
import com.mitavik.core.domain.usecases.feature.IsFeatureEnableUseCase
import com.mitavik.core.repository.configuration.AppBuildType
import javax.inject.Inject

class IsSimulateLinkServerActionAvailableUseCase @Inject constructor(
    private val isFeatureEnableUseCase: IsFeatureEnableUseCase
) {

    fun isSimulateLinkServerActionAvailable(): Boolean {
        val releaseBuild = AppBuildType.findReleaseBuildType()
        // The build type is checked first, so a release build returns false even when that feature
        // is enabled.
        return if (releaseBuild == AppBuildType.RELEASE) {
            false
        } else {
            isFeatureEnableUseCase.isFeatureEnabled(Feature.ENABLE_SIMULATE_LINKSERVER_EXIT)
        }
    }
}
