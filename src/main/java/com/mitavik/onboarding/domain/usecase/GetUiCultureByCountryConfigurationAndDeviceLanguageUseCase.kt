package com.mitavik.onboarding.domain.usecase

import com.mitavik.core.domain.repository.ConfigurationRepository
import com.mitavik.onboarding.domain.usecase.country.GetRegistrationCountryConfigurationUseCase

/**
 * Obtains the ui culture based on the registration's country configuration.
 *
 * @param getRegistrationCountryConfigurationUseCase [GetRegistrationCountryConfigurationUseCase] a use case to help obtain the country configuration.
 * @param configurationRepository the application's configuration repository.
 */
class GetUiCultureByCountryConfigurationAndDeviceLanguageUseCase(
    private val getRegistrationCountryConfigurationUseCase: GetRegistrationCountryConfigurationUseCase,
    private val configurationRepository: ConfigurationRepository
) {
    /**
     * Resolves the ui culture based on the registration's country configuration.
     */
    fun resolveUiCulture(): String =
        getRegistrationCountryConfigurationUseCase.getRegistrationCountryConfiguration().let {
            // Only the registration's country configuration is passed in. No device language is
            // read in this class, so any use of it happens inside getCountryLanguage.
            configurationRepository.getCountryLanguage(it)
        }
}
