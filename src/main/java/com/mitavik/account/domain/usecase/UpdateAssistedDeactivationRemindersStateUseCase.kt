/*
 * Turns the assisted deactivation reminder flag on or off in the configuration repository;
 * GetAssistedDeactivationRemindersStateUseCase reads the same flag.
 */
package com.mitavik.account.domain.usecase

import com.mitavik.core.domain.repository.ConfigurationRepository

class UpdateAssistedDeactivationRemindersStateUseCase(
    private val configurationRepository: ConfigurationRepository
) {
    fun setEnabled(enabled: Boolean) {
        configurationRepository.setAssistedDeactivationReminderEnabled(enabled)
    }
}
