package com.mitavik.core.domain.usecases.configuration

import com.mitavik.core.domain.repository.ConfigurationRepository

/**
 * The "GetAccountCultureInfoUseCase" class is responsible for providing the account's culture info
 *
 * @property configurationRepository - Instance of the "ConfigurationRepository".
 *
 */
class GetAccountCultureInfoUseCase(private val configurationRepository: ConfigurationRepository) {
    /**
     * Reads the default country's default language only; the signed-in account's profile is never
     * consulted here.
     */
    fun getCultureInfo() = this.configurationRepository.getDefaultCountry().defaultLanguage.uiCulture
}
