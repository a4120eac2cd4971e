/*
 * Fetches the account reminders and reduces them to one Boolean. On success, the Boolean says
 * whether ReminderUtils finds all push reminders enabled. Any other state is handed to
 * ResourceErrorMapper.mapError.
 */
package com.mitavik.core.domain.usecases.account

import com.mitavik.core.domain.Resource
import com.mitavik.core.domain.ResourceStatus
import com.mitavik.core.domain.repository.AccountRepository
import com.mitavik.core.utils.ReminderUtils
import mapping.ResourceErrorMapper

class CheckExternalPartnersRemindersEnabledUseCase(private val accountRepository: AccountRepository) {
    fun checkExternalPartnersRemindersEnabled(): Resource<Boolean> {
        return accountRepository.getReminders().let { resource ->
            when (resource.state) {
                ResourceStatus.SUCCESS -> Resource.success(ReminderUtils.allPushRemindersEnabled(resource.value))
                else -> ResourceErrorMapper.mapError(resource, Resource.Companion)
            }
        }
    }
}
