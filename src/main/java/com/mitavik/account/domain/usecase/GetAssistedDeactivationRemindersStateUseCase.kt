/*
 * Reads the assisted deactivation reminder flag from the configuration repository;
 * UpdateAssistedDeactivationRemindersStateUseCase writes the same flag.
 */
package com.mitavik.account.domain.usecase

import com.mitavik.core.domain.repository.ConfigurationRepository

class GetAssistedDeactivationRemindersStateUseCase(
    private val configurationRepository: ConfigurationRepository,
) {
    fun isEnabled(): Boolean = configurationRepository.isAssistedDeactivationReminderEnabled
}
