/*
 * Returns the configuration repository's country name for the default country; the value depends
 * on that country alone, not on any language setting.
 */
package com.mitavik.account.domain.usecase

import com.mitavik.core.domain.repository.ConfigurationRepository

class GetUiCultureByCountryConfigurationUseCase(
    private val configurationRepository: ConfigurationRepository,
) {
    fun getUiCulture(): String {
        return configurationRepository.getCountryName(
            configurationRepository.getDefaultCountry()
        )
    }
}
