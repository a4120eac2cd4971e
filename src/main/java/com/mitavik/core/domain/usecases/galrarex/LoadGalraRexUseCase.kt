package com.mitavik.core.domain.usecases.galrarex

import com.mitavik.core.domain.Resource
import com.mitavik.core.domain.models.account.SupportInformation
import com.mitavik.core.domain.repository.AccountRepository
import com.mitavik.core.domain.repository.ConfigurationRepository

class LoadGalraRexUseCase(
    private val accountRepository: AccountRepository,
    private val configurationRepository: ConfigurationRepository,
) {
    /**
     * The supplier id, country code and UI culture are read on every call. The repository
     * result, including any failure, is returned as is.
     */
    fun loadGalraRex(): Resource<SupportInformation> {
        return accountRepository.fetchSupportInformation(
            configurationRepository.getSupplierId(),
            configurationRepository.getDefaultCountry().iso3166CountryCode,
            configurationRepository.getUiCulture(),
        )
    }
}
