/*
 * Returns the SIM country ISO value from the configuration repository, passing null through as is.
 */
package com.mitavik.onboarding.domain.usecase.country

import com.mitavik.core.domain.repository.ConfigurationRepository

class GetCountryFromSimUseCase(
    private val configurationRepository: ConfigurationRepository
) {

    fun getCountryFromSim(): String? {
        return configurationRepository.getSimCountryIso()
    }

}
