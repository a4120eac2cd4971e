package com.mitavik.core.domain.usecases.account

import com.mitavik.core.domain.models.account.CountryMobilePrefix
import com.mitavik.core.domain.repository.AccountRepository
import com.mitavik.core.domain.repository.ConfigurationRepository

class GetAvailableCountriesPrefixesUseCase(
    private val accountRepository: AccountRepository,
    private val configurationRepository: ConfigurationRepository
) {
    /**
     * The supplier id is read from configuration on every call and passed as decimal text, so 30
     * becomes "30".
     */
    fun getAvailableCountriesPrefixes(): List<CountryMobilePrefix> {
        return accountRepository
            .getCountryMobilePrefixes(configurationRepository.getSupplierId().toString())
    }
}
