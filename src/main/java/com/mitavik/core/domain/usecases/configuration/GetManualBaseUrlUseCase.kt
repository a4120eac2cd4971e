package com.mitavik.core.domain.usecases.configuration

import com.mitavik.core.domain.repository.ConfigurationRepository

/**
 * The "GetManualBaseUrlUseCase" class is responsible for providing the manually configured base url.
 *
 * @property configurationRepository - configurationRepository instance.
 *
 */
class GetManualBaseUrlUseCase(private val configurationRepository: ConfigurationRepository) {
    fun getManualBaseUrl() = this.configurationRepository.getManualBaseUrl()
}
