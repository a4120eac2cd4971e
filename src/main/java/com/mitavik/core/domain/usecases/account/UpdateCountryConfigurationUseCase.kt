/*
 * Sets the country configuration by passing the given value straight to the configuration
 * repository, without any validation.
 */
package com.mitavik.core.domain.usecases.account

import com.mitavik.core.domain.CountryConfiguration
import com.mitavik.core.domain.repository.ConfigurationRepository

class UpdateCountryConfigurationUseCase(
    private val configurationRepository: ConfigurationRepository
) {

    fun updateCountryConfiguration(countryConfiguration: CountryConfiguration) {
        configurationRepository.setCountry(countryConfiguration)
    }
}
