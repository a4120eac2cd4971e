package com.mitavik.core.domain.usecases.configuration

import com.mitavik.core.domain.repository.ConfigurationRepository

/**
 * The "GetSupportedLanguagesUseCase" class is responsible for providing the supported languages configuration to the view model.
 *
 * @property configurationRepository - Instance of the "ConfigurationRepository".
 *
 */
class GetSupportedLanguagesUseCase(private val configurationRepository: ConfigurationRepository) {
    /**
     * Only the default country's languages; the account's own culture does not change this list.
     */
    fun getSupportedLanguages() = this.configurationRepository.getDefaultCountry().supportedLanguages
}
