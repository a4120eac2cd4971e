/*
 * Reports whether all push reminders are on. It loads the reminders from the onboarding repository
 * and turns only a successful load into a Boolean, using ReminderUtils.
 */
package com.mitavik.onboarding.domain.usecase.reminder

import com.mitavik.core.domain.Resource
import com.mitavik.core.domain.ResourceStatus
import com.mitavik.core.domain.models.account.Reminder
import com.mitavik.core.utils.ReminderUtils
import com.mitavik.onboarding.domain.repository.OnBoardingRepository
import mappers.ResourceErrorMapper

class CheckExternalPartnersRemindersEnabledUseCase(private val onboardingRepository: OnBoardingRepository) {

    /**
     * Only a successful load becomes a Boolean; an error is re-typed with its original error.
     */
    fun checkExternalPartnersRemindersEnabled(): Resource<Boolean> {
        val listReminderResource: Resource<List<Reminder>> = onboardingRepository.getReminders()
        return when (listReminderResource.state) {
            // The list value is handed to allPushRemindersEnabled as it is, so that helper decides
            // how an empty or null list counts.
            ResourceStatus.SUCCESS -> Resource.success(
                ReminderUtils.allPushRemindersEnabled(listReminderResource.value)
            )
            else -> ResourceErrorMapper.mapError(listReminderResource, Resource)
        }
    }
}
