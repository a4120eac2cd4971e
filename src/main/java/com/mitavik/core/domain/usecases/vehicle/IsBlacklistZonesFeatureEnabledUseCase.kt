package com.mitavik.core.domain.usecases.vehicle

import com.mitavik.core.domain.CountryConfiguration
import com.mitavik.core.domain.repository.ConfigurationRepository
import com.mitavik.core.domain.usecases.feature.Feature
import com.mitavik.core.domain.usecases.feature.IsFeatureEnableUseCase
import com.mitavik.core.repository.configuration.Brand

class IsBlacklistZonesFeatureEnabledUseCase(
    private val configurationRepository: ConfigurationRepository,
    private val isFeatureEnableUseCase: IsFeatureEnableUseCase
) {

    /**
     * All three must hold: the excluded-parking-locations flag, the MITAVIK brand and NL as
     * default country. Each check runs on every call, before the && combines them.
     */
    fun isBlacklistZonesFeatureEnabled(): Boolean {
        val isExcludedParkingLocationsFeatEnabled =
            isFeatureEnableUseCase.isFeatureEnabled(Feature.ENABLE_EXCLUDED_PARKING_LOCATIONS)
        val isMitavikBrand =
            configurationRepository.getBrand() == Brand.MITAVIK
        val isNetherlandsCountry =
            configurationRepository.getDefaultCountry() == CountryConfiguration.NL
        return isExcludedParkingLocationsFeatEnabled && isMitavikBrand && isNetherlandsCountry
    }
}
