/*
 * Builds the LPR how-it-works URL from the account's country configuration and a language taken
 * from the user profile or the default country.
 */
package com.mitavik.onboarding.domain.usecase.licenseplaterecognition

import com.mitavik.core.domain.Language
import com.mitavik.core.domain.repository.AccountRepository
import com.mitavik.core.domain.repository.ConfigurationRepository
import com.mitavik.core.network.CoreUrls

class GetLPRHowItWorksUrlUseCase(
    private val accountRepository: AccountRepository,
    private val configurationRepository: ConfigurationRepository
) {
    fun getHowItWorksUrl(): String {
        val countryConfiguration = accountRepository.getCountryConfiguration()
        // The default country's language is used in two cases: when the account, user profile or
        // UI culture is null, and when Language.fromUiCulture returns null for that culture.
        val language = accountRepository.getAccountWithUserProfile()?.userProfile?.uiCulture?.let {
            Language.fromUiCulture(it) ?: configurationRepository.getDefaultCountry().defaultLanguage
        } ?: configurationRepository.getDefaultCountry().defaultLanguage
        return CoreUrls.getLprHowItWorksUrl(countryConfiguration, language)
    }
}
