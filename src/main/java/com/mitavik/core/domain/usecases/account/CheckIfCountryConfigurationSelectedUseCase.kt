/*
 * Answers by returning configurationRepository.isFirstLaunch() as it is, with no negation or
 * further check.
 */
package com.mitavik.core.domain.usecases.account

import com.mitavik.core.domain.repository.ConfigurationRepository

class CheckIfCountryConfigurationSelectedUseCase(private val configurationRepository: ConfigurationRepository) {

    fun isCountryConfigurationSelected(): Boolean {
        return configurationRepository.isFirstLaunch()
    }
}
