package com.mitavik.core.domain.usecases.configuration

import com.mitavik.core.domain.repository.AccountRepository
import com.mitavik.core.domain.repository.ConfigurationRepository

/**
 * Use case that retrieves the account UI culture.
 */
class GetAccountUiCultureUseCase(
    private val accountRepository: AccountRepository,
    private val configurationRepository: ConfigurationRepository
) {

    /**
     * Resolves the UI culture for the current account.
     *
     * @return The UI culture for the current account.
     */
    fun resolveUiCulture(): String {

        val profile = accountRepository
            .getAccountWithUserProfile()
            ?.userProfile
        val defaultUiCulture = configurationRepository.getUiCulture()

        // Profile culture wins; the fallback applies when there is no account, no profile, or a
        // null uiCulture on the profile.
        return profile?.uiCulture ?: defaultUiCulture
    }
}
