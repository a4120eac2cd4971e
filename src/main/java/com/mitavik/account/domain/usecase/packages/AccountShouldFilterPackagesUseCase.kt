/*
 * Decides whether packages are filtered by combining the stored user profile's country and client
 * type with the configured brand.
 */
package com.mitavik.account.domain.usecase.packages

import com.mitavik.core.domain.CountryConfiguration
import com.mitavik.core.domain.models.account.ClientType
import com.mitavik.core.domain.repository.AccountRepository
import com.mitavik.core.domain.repository.ConfigurationRepository
import com.mitavik.core.repository.configuration.Brand
import com.mitavik.core.utils.fromAbbreviation

class AccountShouldFilterPackagesUseCase(
    private val accountRepository: AccountRepository,
    private val configurationRepository: ConfigurationRepository
) {

    fun shouldFilterPackages(): Boolean {
        // A missing account or profile leaves both country and client type null, which makes the
        // result false.
        val userProfile = accountRepository.getAccountWithUserProfile()?.userProfile
        val iso2CountryCode = userProfile?.country
        // The two-letter country code is resolved with defaultCountry passed as the fallback, so a
        // profile without a country counts as the default country.
        val countryConfiguration = CountryConfiguration.fromAbbreviation(
            default = CountryConfiguration.defaultCountry,
            iso2CountryCode = iso2CountryCode
        )
        // The brand is read from configuration on every call.
        val brand = configurationRepository.getBrand()
        val isBusinessAccount = userProfile?.clientType == ClientType.BUSINESS
        // True only for NL business accounts on the MITAVIK brand.
        return isBusinessAccount && countryConfiguration == CountryConfiguration.NL && brand == Brand.MITAVIK
    }
}
