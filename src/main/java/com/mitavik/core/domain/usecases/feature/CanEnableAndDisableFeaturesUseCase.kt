package com.mitavik.core.domain.usecases.feature

import com.mitavik.core.repository.configuration.AppBuildType

/**
 * Has no constructor parameters, so it holds no state.
 */
class CanEnableAndDisableFeaturesUseCase {
    /**
     * Features may be switched on and off in every build but a release build.
     */
    fun canEnableAndDisableFeatures(): Boolean = AppBuildType.findReleaseBuildType() != AppBuildType.RELEASE
}
