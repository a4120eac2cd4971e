/*
 * Turns the registration state held by the onboarding repository into an active account saved
 * locally. The basic authorization header and the country come from the registration flow, and
 * every other account field comes from the stored token. The account cache for that account is
 * cleared before the save. Pending registration data is then cleared whether or not a token was
 * present.
 */
package com.mitavik.onboarding.domain.usecase.account

import com.mitavik.core.domain.models.account.Account
import com.mitavik.core.domain.repository.AccountRepository
import com.mitavik.core.domain.repository.ConfigurationRepository
import com.mitavik.onboarding.domain.repository.OnBoardingRepository

class MarkAccountRegistrationAsActiveUseCase internal constructor(
    private val accountRepository: AccountRepository,
    private val onBoardingRepository: OnBoardingRepository,
    private val configurationRepository: ConfigurationRepository
) {

    fun execute() {
        with(onBoardingRepository) {
            val data = getRegistrationFlow()

            // The country is set before the token check, so it changes even when no account is
            // saved.
            configurationRepository.setCountry(onBoardingRepository.getRegistrationFlow().countryConfiguration)

            // Without a token no account is built or saved, but pending data is still cleared
            // below.
            getToken()?.let { token ->
                val account = Account(
                    basicAuthorization = data.basicAuthorization,
                    refreshToken = token.refreshToken,
                    token = token.token,
                    tokenExpirationUtc = token.tokenExpirationUtc?.time,
                    clientId = token.clientId,
                    userId = token.userId,
                    supplierId = token.supplierId,
                    email = token.email,
                    mobileNumber = token.mobileNumber,
                    lastModified = System.currentTimeMillis(),
                    isActive = true,
                    isUserMigratedToEasyPark = token.isUserMigratedToEasyPark
                )

                // Clean the account cache before marking the new account as active
                accountRepository.clearAccountCache(account = account)
                // Clearing the cache first means the save does not mix with cached state for this
                // account.
                accountRepository.saveAccountLocally(account = account)
            }

            // Clear pending data after the final account registration
            onBoardingRepository.clearPendingData()
        }
    }
}
