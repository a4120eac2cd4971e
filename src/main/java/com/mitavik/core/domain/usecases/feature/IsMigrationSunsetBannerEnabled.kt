package com.mitavik.core.domain.usecases.feature

class IsMigrationSunsetBannerEnabled(private val isFeatureEnableUseCase: IsFeatureEnableUseCase) {

    /**
     * This use case use for the banner what obvenex configurations
     *
     * @return true if the banner is enabled
     */
    fun isSunsetBannerEnabled(): Boolean {
        val pnEnable = isFeatureEnableUseCase.isFeatureEnabled(Feature.ENABLE_PN_OBVENEX_WHATSNEW)
        val plEnable = isFeatureEnableUseCase.isFeatureEnabled(Feature.ENABLE_PL_OBVENEX_WHATSNEW)
        val pmbEnable = isFeatureEnableUseCase.isFeatureEnabled(Feature.ENABLE_PM_BE_OBVENEX_WHATSNEW)
        // All three flags are read on every call; the banner is on if any one is enabled.
        return pnEnable || plEnable || pmbEnable
    }
}
