/*
 * Builds an active account from the registration flow and the stored token, then saves it locally,
 * using the same steps as the mark-active use case. The country and basic authorization come from
 * the flow, and every other account field comes from the token. The account cache for that account
 * is cleared first. Pending registration data is cleared at the end even when no token was found.
 */
package com.mitavik.onboarding.domain.usecase.account

import com.mitavik.core.domain.models.account.Account
import com.mitavik.core.domain.models.account.Identify
import com.mitavik.core.domain.repository.AccountRepository
import com.mitavik.core.domain.repository.ConfigurationRepository
import com.mitavik.onboarding.domain.repository.OnBoardingRepository

class NewRegistrationStoreAccountUseCase internal constructor(
    private val accountRepository: AccountRepository,
    private val onBoardingRepository: OnBoardingRepository,
    private val configurationRepository: ConfigurationRepository
) {

    fun execute(identify: Identify) {
        with(onBoardingRepository) {
            val data = getRegistrationFlow()

            // The country is set before the token check, so it changes even when nothing is saved.
            configurationRepository.setCountry(onBoardingRepository.getRegistrationFlow().countryConfiguration)

            // With no token, no account is built or saved.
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
                // Saved with isActive true. NewRegistrationCreateAccountUseCase calls this before
                // identify and only afterwards calls its own set-active step.
                accountRepository.saveAccountLocally(account = account)
            }

            // Clear pending data after the final account registration
            onBoardingRepository.clearPendingData()
        }
    }
}
