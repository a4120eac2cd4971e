/*
 * Returns the configuration repository's getSimCountryIso value, which may be null.
 */
package com.mitavik.core.domain.usecases.account

import com.mitavik.core.domain.repository.ConfigurationRepository

class GetPushTokenUseCase(
    private val configurationRepository: ConfigurationRepository
) {

    fun getPushToken(): String? {
        return configurationRepository.getSimCountryIso()
    }
}
