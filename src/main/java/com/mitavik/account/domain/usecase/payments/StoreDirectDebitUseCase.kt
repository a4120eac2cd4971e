/*
 * Stores a direct debit payment method by combining it with the account's client type and values
 * from configuration, then making a single addDirectDebit call.
 */
package com.mitavik.account.domain.usecase.payments

import com.mitavik.core.domain.Resource
import com.mitavik.core.domain.models.account.ClientType
import com.mitavik.core.domain.models.paymentmethod.DirectDebit
import com.mitavik.core.domain.repository.AccountRepository
import com.mitavik.core.domain.repository.ConfigurationRepository

class StoreDirectDebitUseCase(
    private val accountRepository: AccountRepository,
    private val configurationRepository: ConfigurationRepository,
) {
    fun storeDirectDebit(directDebit: DirectDebit): Resource<Unit> {
        // When no account, profile or client type is stored, the request uses PRIVATE instead of
        // failing.
        val clientType = accountRepository.getAccountWithUserProfile()
            ?.userProfile
            ?.clientType ?: ClientType.PRIVATE

        // The country sent is the configured default country, not the profile's country. The
        // UI culture and supplier id also come from configuration.
        return accountRepository.addDirectDebit(
            clientType = clientType,
            countryCode = configurationRepository.getDefaultCountry().iso3166CountryCode,
            uiCulture = configurationRepository.getUiCulture(),
            supplierId = configurationRepository.getSupplierId(),
            directDebit = directDebit
        )
    }
}
