/*
 * Resets the password through the onboarding repository and, when the returned token carries a
 * refresh token and expiration, turns it into the active stored account. The account is found by
 * the token's client and user ids, taken over from the stored account when only the ids differ but
 * the mobile numbers match, or newly built. Country, base URL, cached resources and push token are
 * then refreshed in that order. Every path that does not return early ends by identifying the
 * active account, and an error there overrides the token result.
 */
package com.mitavik.onboarding.domain.usecase.account

import android.util.Base64
import com.mitavik.core.domain.CountryConfiguration
import com.mitavik.core.domain.Resource
import com.mitavik.core.domain.ResourceStatus
import com.mitavik.core.domain.exceptions.CoreResourceException
import com.mitavik.core.domain.exceptions.ErrorData
import com.mitavik.core.domain.models.account.Account
import com.mitavik.core.domain.models.account.AccountWithUserProfile
import com.mitavik.core.domain.models.authorization.Token
import com.mitavik.core.domain.repository.AccountRepository
import com.mitavik.core.domain.repository.ConfigurationRepository
import com.mitavik.core.domain.repository.VehicleRepository
import com.mitavik.core.domain.usecases.account.GetIdentifyForActiveAccountUseCase
import com.mitavik.core.domain.usecases.account.InvalidateResourcesUseCase
import com.mitavik.core.domain.usecases.account.UpdatePushTokenUseCase
import com.mitavik.core.network.CoreRetrofit
import com.mitavik.core.utils.fromAbbreviation
import com.mitavik.onboarding.domain.model.ResetPasswordInfo
import com.mitavik.onboarding.domain.repository.OnBoardingRepository

class ResetPasswordUseCase(
    private val onBoardingRepository: OnBoardingRepository,
    private val configurationRepository: ConfigurationRepository,
    private val accountRepository: AccountRepository,
    private val vehicleRepository: VehicleRepository,
    private val invalidateResourcesUseCase: InvalidateResourcesUseCase,
    private val updatePushTokenUseCase: UpdatePushTokenUseCase,
    private val getIdentifyForActiveAccountUseCase: GetIdentifyForActiveAccountUseCase,
    private val coreRetrofit: CoreRetrofit
) {

    /**
     * Returns the reset's token Resource unchanged on success; it returns an error instead when
     * the token lacks a client or user id or when identifying the active account fails. userName
     * and data.password form the stored Basic authorization value.
     */
    fun resetPassword(
        data: ResetPasswordInfo,
        userName: String,
        countryAbbreviation: String?
    ): Resource<Token> {
        val environmentName: String = configurationRepository.getUiCulture()
        val tokenResource: Resource<Token> =
            onBoardingRepository.resetPassword(data, environmentName)
        val token = tokenResource.value

        // A failed reset, or one without refresh token and expiration, skips all account work but
        // still reaches the identify step below, so its original Resource is returned unless
        // identification errors.
        if (tokenResource.state == ResourceStatus.SUCCESS && token != null) {
            if (token.hasRefreshTokenAndExpiration) {
                var account: Account?

                // Validate that client id and user id exists before continue with account activation process
                if (!token.hasClientAndUserId) {
                    val errorData = ErrorData(
                        "Client id or user id invalid"
                    )
                    // Returning here skips the identify step, so the caller sees only this error.
                    return Resource.error(
                        CoreResourceException.RemoteResponseError(
                            errorData
                        )
                    )
                }
                val userId = token.userId!!
                val clientId = token.clientId!!
                val tokenMobileNumber = token.mobileNumber

                // Activate existent account or create a new one
                // Firstly, search existent account with identity data retrieving from new token
                account = accountRepository.findAccountByIds(clientId, userId)
                // With no account for these ids, the account from getAccountWithUserProfile is the
                // only candidate for takeover; when it is also absent, account stays null and a
                // new one is built below.
                if (account == null) {
                    val accountWithProfile = accountRepository.getAccountWithUserProfile()
                    val existingAccount = accountWithProfile?.account
                    val existingUserProfile = accountWithProfile?.userProfile

                    if (existingAccount != null) {
                        // Compare with existing account
                        // always compare mobile numbers to get proper comparison verdict
                        val normalizedTokenMobileNumber =
                            tokenMobileNumber?.replace("+", "")
                        val normalizedMobileNumberFromAccount =
                            existingAccount.mobileNumber?.replace("+", "")
                        // Compare ids
                        val identitiesAreNotEqual = (existingAccount.clientId != clientId
                                || existingAccount.userId != userId)
                        // If mobile numbers match, use this account as base instead of create a new one
                        val isSameAccount =
                            normalizedMobileNumberFromAccount == normalizedTokenMobileNumber

                        // Switch accounts if token identity is different to stored account
                        if (identitiesAreNotEqual && isSameAccount) {
                            // copy current account using new client and user ids and save with new identity
                            account = existingAccount.copy(clientId = clientId, userId = userId)
                            val existingUserProfileCopyWithNewIds = existingUserProfile?.copy(
                                clientId = clientId,
                                userId = userId
                            )
                            // The copied account and profile are stored together with the original
                            // account; the profile copy is null when no profile was stored.
                            accountRepository.storeAccountWithProfile(
                                AccountWithUserProfile(
                                    account,
                                    existingUserProfileCopyWithNewIds
                                ), existingAccount
                            )
                            // The old ids come from the untouched original, since only the copy
                            // carries the new ones.
                            vehicleRepository.moveVehicles(
                                account,
                                existingAccount.userId!!,
                                existingAccount.clientId!!
                            )
                        } else {
                            // Different mobile numbers, or identical ids, mean the stored account
                            // is not taken over and a fresh account is created instead.
                            account = null
                        }
                    }
                }

                // If stored account is missing, create it - if update account, do it otherwise
                if (account == null) {
                    // Create a new account
                    account = Account(
                        token.refreshToken,
                        token.token,
                        token.tokenExpirationUtc?.time,
                        token.clientId,
                        token.userId,
                        token.supplierId,
                        token.email,
                        token.mobileNumber,
                        basicAuthorization = buildBasicAuthHeader(userName, data.password),
                        lastModified = System.currentTimeMillis(),
                        isActive = true,
                        isUserMigratedToEasyPark = false
                    )
                    // The freshly built account is only passed to clearAccountCache here;
                    // storeAccount is called only in the update branch, while both branches reach
                    // saveAccountLocally.
                    accountRepository.clearAccountCache(account)
                } else {
                    // Activate the stored account
                    // Update Account with received token data
                    account.refreshToken = token.refreshToken
                    account.token = token.token
                    account.tokenExpirationUtc = token.tokenExpirationUtc?.time
                    account.basicAuthorization = buildBasicAuthHeader(userName, data.password)
                    account.clientId = token.clientId
                    account.userId = token.userId
                    account.supplierId = token.supplierId
                    account.email = token.email
                    account.mobileNumber = token.mobileNumber
                    account.utcNow = token.utcNow?.time
                    account.lastModified = System.currentTimeMillis()
                    // Every token field overwrites the stored value, the ids included, and the
                    // account is activated before being stored.
                    account.activate()
                    accountRepository.storeAccount(account)
                }
                accountRepository.saveAccountLocally(account)

                // Update country configuration
                val countryConfiguration = fromAbbreviation(
                    CountryConfiguration.NL,
                    countryAbbreviation
                )
                // The resolved country is stored and then used with the application mode and
                // manual base URL to point the network layer at that country's server.
                configurationRepository.setCountry(countryConfiguration)

                // Update base url based on the country for the current account
                coreRetrofit.updateBaseUrl(
                    countryConfiguration,
                    configurationRepository.getApplicationMode(),
                    configurationRepository.getManualBaseUrl()
                )


                // Cached resources are invalidated with the token Resource only after the account
                // and base URL are updated, and the push token is refreshed last.
                invalidateResourcesUseCase.invalidate(tokenResource)

                updatePushTokenUseCase.updatePushToken()
            }
        }

        // Runs on every path that does not return early, including failed resets and tokens
        // without refresh data.
        val identifyResource = getIdentifyForActiveAccountUseCase.identifyActiveAccount(null)

        if (identifyResource.state == ResourceStatus.ERROR) {
            return Resource.error(identifyResource.error)
        }

        return tokenResource
    }

    companion object {
        private const val COLON_SEPARATOR = ":"

        /**
         * Joins user name and password with a colon and Base64-encodes them without line breaks,
         * so user "a" and password "b" give "Basic YTpi".
         */
        private fun buildBasicAuthHeader(userName: String, password: String): String {
            val basicCredentials = userName + COLON_SEPARATOR + password
            return "Basic " + Base64.encodeToString(
                basicCredentials.toByteArray(),
                Base64.NO_WRAP
            )
        }
    }
}
