/*
 * Completes a login with an OTP and identification code and, for a complete token, binds it to a
 * local account and sets the country and API base URL. The flow matches
 * GetBasicAuthenticationTokenAndUpdateAccountUseCase. It returns early when another OTP is
 * requested and returns an error when ids are missing. Otherwise it looks up the account by ids,
 * moves the previous account or builds a new Account, then calls saveAccountLocally, setCountry
 * and updateBaseUrl. Here the previous account is moved only when its profile's client type also
 * equals the requested one.
 */
package com.mitavik.core.domain.usecases.account.authorization

import com.mitavik.core.domain.CountryConfiguration
import com.mitavik.core.domain.Resource
import com.mitavik.core.domain.ResourceStatus
import com.mitavik.core.domain.exceptions.CoreResourceException
import com.mitavik.core.domain.exceptions.ErrorData
import com.mitavik.core.domain.models.account.Account
import com.mitavik.core.domain.models.account.AccountWithUserProfile
import com.mitavik.core.domain.models.account.ClientType
import com.mitavik.core.domain.models.account.UserProfile
import com.mitavik.core.domain.models.authorization.Token
import com.mitavik.core.domain.repository.AccountRepository
import com.mitavik.core.domain.repository.ConfigurationRepository
import com.mitavik.core.domain.repository.VehicleRepository
import com.mitavik.core.network.CoreRetrofit
import com.mitavik.core.utils.fromAbbreviation
import com.mitavik.core.utils.netherlandsCenter

class GetLoginTokenAndUpdateAccountUseCase(
    private val accountRepository: AccountRepository,
    private val vehicleRepository: VehicleRepository,
    private val configurationRepository: ConfigurationRepository,
    private val coreRetrofit: CoreRetrofit,
) {
    fun getLoginToken(
        basicAuthorization: String,
        abbreviation: String?,
        identificationCode: String,
        otp: String,
        clientType: ClientType?,
    ): Resource<Token> {
        // Unsupported client types are sent as null, but the comparison further down uses the raw
        // clientType parameter.
        val clientTypeValue =
            if (clientType == ClientType.PRIVATE || clientType == ClientType.BUSINESS) clientType else null
        // basicAuthorization is not sent with this call; it is only written to the account below.
        val tokenResource = accountRepository.loginWithPassword(
            abbreviation,
            clientTypeValue?.value,
            otp,
            identificationCode
        )
        val token = tokenResource.value
        // Any failure, null token, or token without refresh token and expiration leaves local
        // state untouched.
        if (ResourceStatus.SUCCESS == tokenResource.state && token != null && token.hasRefreshTokenAndExpiration) {
            // A further OTP request returns before any account or configuration change.
            if (token.otpRequested == true && token.identificationCode != null) {
                return tokenResource
            }
            // Missing ids turn the successful resource into an error.
            if (!token.hasClientAndUserId) {
                return Resource.error(
                    CoreResourceException.RemoteResponseError(
                        ErrorData("Client id or user id invalid")
                    )
                )
            }
            val userId = token.userId!!
            val clientId = token.clientId!!
            val mobileNumberFrom = token.mobileNumber

            //check if we already using account, and update client id and user id for it
            var account: Account? = accountRepository.findAccountByIds(clientId, userId)
            if (account == null) {
                val previousAccount = accountRepository.getAccountWithUserProfile()
                val accountOld = previousAccount?.account
                val userProfile = previousAccount?.userProfile

                if (accountOld != null) {
                    val mobileNumber = mobileNumberFrom?.replace("+", "")
                    val phoneAccountNumber = accountOld.mobileNumber?.replace("+", "")

                    val isIdsChanged =
                        accountOld.clientId == clientId && accountOld.userId == userId
                    val isPhoneNumberSame = phoneAccountNumber == mobileNumber
                    // This is null when the previous account has no profile, and then only a null
                    // clientType argument matches.
                    val clientTypeOldAccount = previousAccount?.userProfile?.clientType
                    val clientTypeNewAccount = clientType

                    // Check for Business & Private account and avoid updating wrong account
                    if (isIdsChanged.not() && isPhoneNumberSame && clientTypeNewAccount == clientTypeOldAccount) {
                        account = Account.copyWithIds(accountOld, clientId, userId)
                        val resultProfile = userProfile?.copy(userId = userId, clientId = clientId)
                        val savedAccount = AccountWithUserProfile(account, resultProfile)
                        accountRepository.storeAccountWithProfile(savedAccount, accountOld)
                        // Vehicles are moved from the old ids, which must be non-null here.
                        vehicleRepository.moveVehicles(account, accountOld.userId!!, accountOld.clientId!!)
                    }
                }
            }

            //create new Account instance if we not using it before
            if (account == null) {
                account = Account(
                    token.refreshToken,
                    token.token,
                    token.tokenExpirationUtc?.time,
                    token.clientId,
                    token.userId,
                    token.supplierId,
                    token.email,
                    token.mobileNumber,
                    basicAuthorization = basicAuthorization,
                    lastModified = System.currentTimeMillis(),
                    isActive = true,
                    isUserMigratedToEasyPark = token.isUserMigratedToEasyPark
                )
                // Only a new account is passed to clearAccountCache; an updated one is stored
                // through storeAccount.
                accountRepository.clearAccountCache(account)
            } else {
                // Every token value, the ids included, overwrites the matched or moved account.
                account.refreshToken = token.refreshToken
                account.token = token.token
                account.tokenExpirationUtc = token.tokenExpirationUtc?.time
                account.basicAuthorization = basicAuthorization
                account.clientId = token.clientId
                account.userId = token.userId
                account.supplierId = token.supplierId
                account.email = token.email
                account.mobileNumber = token.mobileNumber
                account.utcNow = token.utcNow?.time
                account.lastModified = System.currentTimeMillis()
                account.activate()
                accountRepository.storeAccount(account)
            }
            accountRepository.saveAccountLocally(account)
            val cityCenter = netherlandsCenter
            // The country follows the abbreviation passed to this call rather than the stored
            // profile.
            val country = fromAbbreviation(CountryConfiguration.NL, abbreviation)
            configurationRepository.setCountry(country)
            // The base URL is set after the country, using the chosen country, the application
            // mode and the manual base URL.
            coreRetrofit.updateBaseUrl(
                country,
                configurationRepository.getApplicationMode(),
                configurationRepository.getManualBaseUrl(),
            )
        }
        return tokenResource
    }
}
