/*
 * Decides whether packages are grouped from the stored user profile alone: the result is true only
 * for business accounts whose resolved country is NL, with no brand check.
 */
package com.mitavik.account.domain.usecase.packages

import com.mitavik.core.domain.CountryConfiguration
import com.mitavik.core.domain.models.account.ClientType
import com.mitavik.core.domain.repository.AccountRepository
import com.mitavik.core.utils.fromAbbreviation

class AccountShouldGroupPackagesUseCase(
    private val accountRepository: AccountRepository
) {

    fun shouldGroupPackages(): Boolean {
        val userProfile = accountRepository.getAccountWithUserProfile()?.userProfile
        val iso2CountryCode = userProfile?.country
        val countryConfiguration = CountryConfiguration.fromAbbreviation(
            default = CountryConfiguration.defaultCountry,
            iso2CountryCode = iso2CountryCode
        )
        // A null profile or client type never equals BUSINESS, so such accounts are not grouped.
        val isBusinessAccount = userProfile?.clientType == ClientType.BUSINESS
        return isBusinessAccount && countryConfiguration == CountryConfiguration.NL
    }
}
