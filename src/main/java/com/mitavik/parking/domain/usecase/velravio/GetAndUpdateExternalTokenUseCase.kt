package com.mitavik.parking.domain.usecase.velravio

import com.mitavik.core.domain.Resource
import com.mitavik.core.domain.ResourceStatus
import com.mitavik.core.domain.exceptions.CoreResourceException
import com.mitavik.core.domain.exceptions.ErrorData
import com.mitavik.core.domain.models.account.Account
import com.mitavik.core.domain.models.account.ClientType
import com.mitavik.core.domain.models.account.UserProfile
import com.mitavik.core.domain.models.velravio.TelcoNumberEnrichmentParameters
import com.mitavik.core.domain.repository.AccountRepository
import com.mitavik.core.domain.repository.ConfigurationRepository

class GetAndUpdateExternalTokenUseCase(
    private val accountRepository: AccountRepository,
    private val configurationRepository: ConfigurationRepository
) {

    /**
     * Updates the external token and account information.
     *
     * This function creates a payment method, retrieves the token, and updates the account information.
     * If the token is valid, it either creates a new account or updates an existing one based on the token's client and user IDs.
     * It then validates the user profile and saves the account locally.
     *
     * @param parameters The telco number enrichment parameters.
     * @param externalToken The external token.
     * @return A [Resource] object containing a boolean value indicating whether the operation was successful,
     *         or an error resource otherwise.
     */
    fun updateExternalToken(
        parameters: TelcoNumberEnrichmentParameters,
        externalToken: String?
    ): Resource<Boolean> {
        val supplierId = configurationRepository.getSupplierId()
        val uiCulture = configurationRepository.getUiCulture()
        val createPaymentMethodResource = accountRepository.loginWithExternalToken(
            supplierId = supplierId,
            externalToken = externalToken,
            tokenProviderId = parameters.cmid,
            operatorId = parameters.operator,
            uiCulture = uiCulture
        )

        val token = createPaymentMethodResource.value
        // Success needs a token with a refresh token and an expiration. A SUCCESS without them is
        // reported as RemoteDataSourceError below.
        return if (createPaymentMethodResource.state == ResourceStatus.SUCCESS && token?.hasRefreshTokenAndExpiration == true) {
            var account: Account? = token.let {
                var accountToUse: Account? = null
                val clientId = it.clientId
                val userId = it.userId
                // An existing account is looked up only when both IDs are present. Otherwise a new
                // account is built.
                if (clientId != null && userId != null) {
                    accountToUse = accountRepository.findAccountByIds(clientId, userId)
                }
                accountToUse
            }
            if (account == null) {
                // Unlike the update branch, a new account does not set
                // utcNow or call activate().
                account = Account(
                    refreshToken = token.refreshToken,
                    token = token.token,
                    tokenExpirationUtc = token.tokenExpirationUtc?.time,
                    clientId = token.clientId,
                    userId = token.userId,
                    supplierId = token.supplierId,
                    email = token.email,
                    mobileNumber = token.mobileNumber,
                    lastModified = System.currentTimeMillis(),
                    isUserMigratedToEasyPark = token.isUserMigratedToEasyPark
                )
                // The cache is cleared for the newly built account before it is saved locally.
                accountRepository.clearAccountCache(account)
            } else {
                // The stored account is changed in place, then activated and stored before
                // validation.
                account.refreshToken = token.refreshToken
                account.token = token.token
                account.tokenExpirationUtc = token.tokenExpirationUtc?.time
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
            accountRepository.validateUserProfile(
                userProfile = UserProfile(
                    userId = account.userId,
                    clientType = ClientType.INSTANT_USE,
                    clientId = account.clientId
                )
            )
            // Both branches reach this local save, so new and updated accounts are both persisted.
            accountRepository.saveAccountLocally(account = account)
            Resource.success(
                data = true
            )
        } else {
            // The state is checked again to tell an incomplete token from a failed call, which is
            // passed on through toResource().
            if (createPaymentMethodResource.state == ResourceStatus.SUCCESS) {
                Resource.error(CoreResourceException.RemoteDataSourceError(ErrorData("Request external token failed")))
            } else {
                createPaymentMethodResource.toResource()
            }
        }
    }
}
