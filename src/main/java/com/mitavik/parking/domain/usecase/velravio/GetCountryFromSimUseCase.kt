package com.mitavik.parking.domain.usecase.velravio

import com.mitavik.core.domain.repository.ConfigurationRepository
import com.mitavik.core.domain.usecases.feature.Feature
import com.mitavik.core.domain.usecases.feature.IsFeatureEnableUseCase

class GetCountryFromSimUseCase(
    private val configurationRepository: ConfigurationRepository,
    private val isFeatureEnableUseCase: IsFeatureEnableUseCase
) {

    /**
     * Retrieves the country code from the SIM card.
     *
     * This function checks if the fake telco instant use feature is enabled. If it is, it returns the default
     * country code. Otherwise, it returns the push token from the configuration repository.
     *
     * @return The country code as a String.
     */
    fun getCountry(): String {
        // With the fake telco flag on, the default country's ISO 3166 code is returned, so no SIM
        // value is needed.
        return if (isFeatureEnableUseCase.isFeatureEnabled(Feature.ENABLE_FAKE_TELCO_INSTANT_USE)) {
            configurationRepository.getDefaultCountry().iso3166CountryCode
        } else {
            // With the flag off, the value returned is the SIM country, or an empty string without a ready SIM.
            configurationRepository.getSimCountryIso().orEmpty()
        }
    }
}
