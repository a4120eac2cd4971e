package com.mitavik.core.domain.usecases.configuration

import com.mitavik.core.domain.repository.ConfigurationRepository

/**
 * The "GetCountryConfigurationUseCase" class is responsible for providing the country configuration to the view model.
 *
 * @property configurationRepository - Instance of the "ConfigurationRepository".
 *
 */
class GetCountryConfigurationUseCase(private val configurationRepository: ConfigurationRepository) {
    /**
     * The same defaultCountry that price formatting, supported languages and support info read, so
     * they agree on one country.
     */
    fun getCountryConfiguration() = this.configurationRepository.getDefaultCountry()
}
