/*
 * Checks whether registration is disabled for the configured default country. It passes that
 * country's abbreviation to IsCountryRegisterDisabledUseCase, where IsRegisterDisabledUseCase uses
 * the SIM country instead.
 */
package com.mitavik.core.domain.usecases.migration

import com.mitavik.core.domain.repository.ConfigurationRepository

class IsSelectedCountryRegisterDisabledUseCase(
    private val configurationRepository: ConfigurationRepository,
    private val isCountryRegisterDisabledUseCase: IsCountryRegisterDisabledUseCase
) {
    fun isSelectedCountryRegisterDisabled(): Boolean {
        return isCountryRegisterDisabledUseCase.isCountryRegisterDisabled(configurationRepository.getDefaultCountry().countryAbbreviation)
    }
}
