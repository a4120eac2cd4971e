package com.mitavik.account.domain.usecase.reminders

import com.mitavik.core.domain.Resource
import com.mitavik.core.domain.models.account.MarketingCommunicationConsent
import com.mitavik.core.domain.repository.AccountRepository

/**
 * Use case to retrieve marketing communication consent from the account repository.
 *
 * @property accountRepository The AccountRepository instance used to retrieve marketing consent.
 */
class GetMarketingCommunicationConsentUseCase(private val accountRepository: AccountRepository) {

    /**
     * Retrieves the marketing communication consent data.
     *
     * @return A [Resource] wrapping the [MarketingCommunicationConsent] data.
     */
    val marketingCommunicationConsent: Resource<MarketingCommunicationConsent>
        get() = accountRepository.marketingConsent
}
