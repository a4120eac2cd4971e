/*
 * Checks whether registration is disabled for the SIM's country ISO code, delegating the
 * per-country flag lookup to IsCountryRegisterDisabledUseCase.
 */
package com.mitavik.core.domain.usecases.migration

import com.mitavik.core.domain.repository.ConfigurationRepository

class IsRegisterDisabledUseCase(
    private val configurationRepository: ConfigurationRepository,
    private val isCountryRegisterDisabledUseCase: IsCountryRegisterDisabledUseCase
) {
    fun isRegisterDisabled(): Boolean {
        return isCountryRegisterDisabledUseCase.isCountryRegisterDisabled(configurationRepository.getSimCountryIso())
    }
}
