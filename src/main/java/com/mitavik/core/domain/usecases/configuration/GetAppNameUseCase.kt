/*
 * Returns the app name from ConfigurationRepository, asking the repository again on every call.
 */
package com.mitavik.core.domain.usecases.configuration

import com.mitavik.core.domain.repository.ConfigurationRepository

class GetAppNameUseCase(private val configurationRepository: ConfigurationRepository) {

    fun getAppName() = this.configurationRepository.getAppName()
}
