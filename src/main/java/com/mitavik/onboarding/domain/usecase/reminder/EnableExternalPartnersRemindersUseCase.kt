/*
 * Builds the default reminders with ReminderUtils and passes them to the onboarding repository's
 * submitPaymentDetails call, returning that Resource unchanged.
 */
package com.mitavik.onboarding.domain.usecase.reminder

import com.mitavik.core.domain.Resource
import com.mitavik.core.domain.models.account.ReminderUpdateMessage
import com.mitavik.core.utils.ReminderUtils
import com.mitavik.onboarding.domain.repository.OnBoardingRepository

class EnableExternalPartnersRemindersUseCase(private val onboardingRepository: OnBoardingRepository) {

    fun enableExternalPartnersReminders(): Resource<ReminderUpdateMessage> {
        return onboardingRepository.submitPaymentDetails(ReminderUtils.createDefaultReminders())
    }
}
