package com.mitavik.core.domain.usecases.configuration

import com.mitavik.core.domain.repository.ConfigurationRepository

/**
 * The "UpdateManualBaseUrlUseCase" class is responsible for updating the manual base url configuration.
 *
 * @property configurationRepository - Instance of the "ConfigurationRepository".
 *
 */
class UpdateManualBaseUrlUseCase(private val configurationRepository: ConfigurationRepository) {
    fun updateManualBaseUrl(url: String) = this.configurationRepository.setManualBaseUrl( url = url)
}
