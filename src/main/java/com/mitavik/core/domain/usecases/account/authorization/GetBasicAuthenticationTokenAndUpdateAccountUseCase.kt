/*
 * Obtains a token from basic authorization credentials and, when the token is complete, binds it
 * to a local account and sets the country and API base URL. A complete token can take one of three
 * paths: it returns early while an OTP is pending, fails when ids are missing, or goes on to
 * account matching. Matching first looks up the account by the token's ids. If that finds nothing,
 * it moves the previous account to the new ids, or else builds a new Account. Every matching
 * branch then saves the account locally before setCountry and updateBaseUrl run.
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

class GetBasicAuthenticationTokenAndUpdateAccountUseCase(
    private val accountRepository: AccountRepository,
    private val vehicleRepository: VehicleRepository,
    private val configurationRepository: ConfigurationRepository,
    private val coreRetrofit: CoreRetrofit,
) {
    fun fetchBasicAuthenticationToken(
        basicAuthorization: String,
        abbreviation: String?,
        clientType: ClientType?,
    ): Resource<Token> {
        // Only PRIVATE and BUSINESS are forwarded; any other value or null sends a null client
        // type.
        val clientTypeValue =
            if (clientType == ClientType.PRIVATE || clientType == ClientType.BUSINESS) clientType else null
        // The supplier id is looked up from the same abbreviation passed as the second argument.
        val tokenResource = accountRepository.registerAccount(
            basicAuthorization,
            abbreviation,
            "PhonixxApi",
            "1",
            "Api",
            configurationRepository.getSupplierIdForCountry(abbreviation),
            clientTypeValue?.value
        )
        val token = tokenResource.value
        // A failed call, a null token, or a token without refresh token and expiration skips every
        // local change, and the resource is returned as is.
        if (ResourceStatus.SUCCESS == tokenResource.state && token != null && token.hasRefreshTokenAndExpiration) {
            // With an OTP pending, the token is returned before any account, country or base URL
            // is changed.
            if (token.otpRequested == true && token.identificationCode != null) {
                return tokenResource
            }

            // This is the only case that replaces the successful resource with an error.
            if (!token.hasClientAndUserId) {
                return Resource.error(
                    CoreResourceException.RemoteResponseError(
                        ErrorData("Client id or user id invalid")
                    )
                )
            }
            // These non-null assertions rely on the hasClientAndUserId check above having passed.
            val userId = token.userId!!
            val clientId = token.clientId!!
            val mobileNumberFrom = token.mobileNumber

            //check if we already using account, and update client id and user id for it
            var account: Account? = accountRepository.findAccountByIds(clientId, userId)
            // Example: the stored account has clientId 10, userId 20 and mobile +31612345678, and
            // the token brings clientId 11, userId 21 and 31612345678. No account has ids 11 and
            // 21, the numbers match once the plus signs are removed, and the ids differ. So the
            // stored account is copied with 11 and 21 and its vehicles are moved. Two null numbers
            // also count as the same.
            if (account == null) {
                val previousAccount = accountRepository.getAccountWithUserProfile()
                val accountOld = previousAccount?.account
                val userProfile = previousAccount?.userProfile
                if (accountOld != null) {
                    val mobileNumber = mobileNumberFrom?.replace("+", "")
                    val phoneAccountNumber = accountOld.mobileNumber?.replace("+", "")

                    // True only when both stored ids already equal the token's ids; the copy below
                    // needs it to be false.
                    val isIdsChanged =
                        accountOld.clientId == clientId && accountOld.userId == userId
                    val isPhoneNumberSame = phoneAccountNumber == mobileNumber

                    // Update client id and user id of the previous Account
                    if (!isIdsChanged && isPhoneNumberSame) {
                        account = Account.copyWithIds(accountOld, clientId, userId)

                        val resultProfile =
                            userProfile?.copy(userId = userId, clientId = clientId)
                        val savedAccount = AccountWithUserProfile(account, resultProfile)
                        accountRepository.storeAccountWithProfile(savedAccount, accountOld)
                        // Vehicles are moved from the old ids to the new account. The old ids
                        // must be non-null.
                        vehicleRepository.moveVehicles(
                            account,
                            accountOld.userId!!,
                            accountOld.clientId!!
                        )
                    }
                }
            }

            //create new Account instance if we not using it before
            if (account == null) {
                // Reached when no account has the token's ids and the previous one was not moved,
                // or none existed.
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
                // A new account goes through clearAccountCache; an existing one goes through
                // storeAccount.
                accountRepository.clearAccountCache(account)
            } else {
                // The found or moved account is overwritten with every token value, including the
                // ids and the basic authorization used for this call.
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
            // The country comes from the abbreviation given to this call, with
            // CountryConfiguration.NL passed alongside it.
            val country = fromAbbreviation(CountryConfiguration.NL, abbreviation)
            configurationRepository.setCountry(country)
            coreRetrofit.updateBaseUrl(
                country,
                configurationRepository.getApplicationMode(),
                configurationRepository.getManualBaseUrl(),
            )
        }
        return tokenResource
    }
}
