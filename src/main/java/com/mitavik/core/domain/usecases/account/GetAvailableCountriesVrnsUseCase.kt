package com.mitavik.core.domain.usecases.account

import com.mitavik.core.domain.models.account.CountryVrn
import com.mitavik.core.domain.repository.AccountRepository
import com.mitavik.core.domain.repository.ConfigurationRepository

class GetAvailableCountriesVrnsUseCase(
    private val accountRepository: AccountRepository,
    private val configurationRepository: ConfigurationRepository
) {
    /**
     * The supplier id is read on every call, so a changed configuration applies to the next request.
     */
    fun getAvailableCountriesVrns(): List<CountryVrn> {
        return accountRepository
            .getCountryVrns(configurationRepository.getSupplierId().toString())
    }
}
