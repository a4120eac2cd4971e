package com.mitavik.core.domain.usecases.configuration

import com.mitavik.core.domain.CountryConfiguration
import com.mitavik.core.domain.Language
import com.mitavik.core.domain.Resource
import com.mitavik.core.domain.models.account.SupportInformation
import com.mitavik.core.domain.repository.AccountRepository
import com.mitavik.core.domain.repository.ConfigurationRepository

/**
 * Use case that retrieves support information for a given country configuration and language.
 *
 * @property accountRepository The repository for account-related operations.
 * @property configurationRepository The repository for configuration-related operations.
 */
class RetrieveSupportInfoUseCase(
    private val accountRepository: AccountRepository,
    private val configurationRepository: ConfigurationRepository
) {

    /**
     * Retrieves support information for the given country configuration and language.
     *
     * @param countryConfiguration The [CountryConfiguration] object
     * @param language The [Language] object
     *
     * @return The [SupportInformation] object wrapped in a [Resource] indicating the success or failure of the operation.
     */
    fun retrieveSupportInfo(countryConfiguration: CountryConfiguration, language: Language): Resource<SupportInformation> {
        // Unlike GetSupportInfoUseCase, country and language come from the caller, not from the
        // default country or the account profile.
        val iso3166CountryCode = countryConfiguration.iso3166CountryCode
        val uiCulture = language.uiCulture
        val supportInformation = accountRepository.getSupportInformation(iso3166CountryCode, uiCulture)
        // A non-null repository result becomes a success; otherwise the second call's Resource,
        // made with the configured supplier id, reaches the caller as is, errors included.
        return supportInformation?.let {
            Resource.success(it)
        } ?: accountRepository.fetchSupportInformation(
            supplierId = configurationRepository.getSupplierId(),
            iso3166CountryCode = iso3166CountryCode,
            cultureInfo = uiCulture
        )
    }
}
