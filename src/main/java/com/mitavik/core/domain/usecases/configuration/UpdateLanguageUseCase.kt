package com.mitavik.core.domain.usecases.configuration

import com.mitavik.core.domain.Language
import com.mitavik.core.domain.Resource
import com.mitavik.core.domain.repository.AccountRepository
import com.mitavik.core.domain.repository.ConfigurationRepository

/**
 * Use case for updating the language.
 *
 * @property accountRepository The repository for account-related operations.
 * @property configurationRepository The repository for configuration-related operations.
 */
class UpdateLanguageUseCase(
    private val accountRepository: AccountRepository,
    private val configurationRepository: ConfigurationRepository
) {

    /**
     * Updates the language.
     *
     * @param language The language to be updated.
     */
    fun updateLanguage(language: Language) {

        // The language is stored locally in both branches; only a current account adds a further
        // repository call.
        val account = accountRepository.getCurrentAccount()
        if (account == null) {
            configurationRepository.setUiCulture(uiCulture = language.uiCulture)
            Resource.success(true)
        } else {
            // Stored before the account call, so the local choice is already kept if that call
            // throws.
            configurationRepository.setUiCulture(uiCulture = language.uiCulture)
            accountRepository.isEmailRegistered(language.uiCulture)
        }
    }
}
