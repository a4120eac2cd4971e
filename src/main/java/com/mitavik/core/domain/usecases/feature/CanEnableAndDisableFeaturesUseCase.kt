package com.mitavik.core.domain.usecases.feature

import com.mitavik.core.repository.configuration.AppBuildType

/**
 * Feature flags can be switched by hand only in develop builds, the builds whose flags
 * IsFeatureEnableUseCase reads from the app settings.
 */
class CanEnableAndDisableFeaturesUseCase {

    fun canEnableAndDisableFeatures(): Boolean =
        AppBuildType.findReleaseBuildType() == AppBuildType.DEVELOP
}
