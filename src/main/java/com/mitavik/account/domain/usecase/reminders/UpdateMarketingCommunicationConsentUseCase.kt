package com.mitavik.account.domain.usecase.reminders

import com.mitavik.core.domain.Resource
import com.mitavik.core.domain.repository.AccountRepository

/**
 * Use case to update marketing communication consent.
 *
 * @property accountRepository The AccountRepository instance used to update marketing consent.
 */
class UpdateMarketingCommunicationConsentUseCase(private val accountRepository: AccountRepository) {

    /**
     * Updates the marketing communication consent.
     *
     * @param consent A boolean indicating whether the marketing consent is granted or not.
     * @return A [Resource] wrapping a boolean value indicating the success status of the update.
     */
    fun updateMarketingCommunicationConsent(consent: Boolean): Resource<Boolean> {
        // The consent flag is passed on unchanged as the notification setting, and the
        // repository's success result is returned as is.
        return accountRepository.updateNotificationSettings(consent)
    }
}
