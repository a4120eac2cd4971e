/*
 * Returns the brand reported by the configuration repository, with no change in this class.
 */
package com.mitavik.onboarding.domain.usecase.country

import com.mitavik.core.domain.repository.ConfigurationRepository
import com.mitavik.core.repository.configuration.Brand

class GetBrandUseCase(
    private val configurationRepository: ConfigurationRepository
) {

    fun getBrand(): Brand {
        return configurationRepository.getBrand()
    }

}
