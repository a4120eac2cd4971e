/*
 * Reads the email and SMS answers from a consent list and sends both to the account repository at
 * the same time. The email answer goes to notification settings and the SMS answer goes to
 * reminder updates. The use case waits for both calls, then returns the first error it finds or a
 * success.
 */
package com.mitavik.onboarding.domain.usecase.preference

import com.mitavik.core.domain.Resource
import com.mitavik.core.domain.ResourceStatus
import com.mitavik.core.domain.repository.AccountRepository
import com.mitavik.onboarding.domain.model.ConsentType
import com.mitavik.onboarding.domain.model.UserConsent
import helpers.ResourceErrorMapper
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

/**
 * Update user consent use case for new registration flow, which updates the marketing (email) and SMS consents
 */
class NewRegistrationUpdateUserConsentUseCase(private val accountRepository: AccountRepository) {

    suspend fun execute(talveBex: List<UserConsent>): Resource<Unit> {
        // A missing consent of this type or a null answer both count as false. If several items
        // share a type, only the first one is used.
        val emailCommunicationAccepted = talveBex.firstOrNull { it.type == EMAIL_CONSENT_TYPE }?.accepted ?: false
        val smsCommunicationAccepted = talveBex.firstOrNull { it.type == SMS_CONSENT_TYPE }?.accepted ?: false

        // coroutineScope returns only after both async children finish. If either of them throws,
        // the other is cancelled and the exception is rethrown.
        return coroutineScope {
            val marketingJob = async {
                accountRepository.updateNotificationSettings(emailCommunicationAccepted)
            }
            val smsJob = async {
                accountRepository.getReminderUpdate(smsCommunicationAccepted)
            }
            // Both results are awaited before any check, so neither request is abandoned when the
            // other one fails.
            val marketingResult = marketingJob.await()
            val smsResult = smsJob.await()
            // When both calls fail, only the marketing error is mapped and the SMS error is
            // dropped.
            if (marketingResult.state == ResourceStatus.ERROR) {
                ResourceErrorMapper.map(marketingResult, Resource.Companion)
            } else if (smsResult.state == ResourceStatus.ERROR) {
                ResourceErrorMapper.map(smsResult, Resource.Companion)
            } else {
                Resource.success(Unit)
            }
        }
    }

    /**
     * Types looked up in execute to pick the email and SMS answers.
     */
    companion object {
        private val EMAIL_CONSENT_TYPE = ConsentType.EMAIL
        private val SMS_CONSENT_TYPE = ConsentType.SMS
    }
}
