/*
 * Registers an address for an existing account. It mirrors the dual-account flow but calls
 * registerWithAddress. The address is stored on the registration flow before any check, so it
 * stays there even when credentials are missing or the call fails. With the token, refresh token
 * and expiry present, a successful call writes the returned token to the flow, invalidates cached
 * resources and returns the response as it is. Other outcomes go through ResourceErrorMapper.
 */
package com.mitavik.onboarding.domain.usecase.account

import com.mitavik.core.domain.Resource
import com.mitavik.core.domain.ResourceStatus
import com.mitavik.core.domain.models.account.Account
import com.mitavik.core.domain.models.authorization.Token
import com.mitavik.core.domain.usecases.account.InvalidateResourcesUseCase
import com.mitavik.onboarding.domain.model.AccountAddressData
import com.mitavik.onboarding.domain.model.OnBoardingResourceException
import com.mitavik.onboarding.domain.repository.OnBoardingRepository
import mappers.ResourceErrorMapper

class RegisterDualB2BAccountUseCase internal constructor(
    private val onBoardingRepository: OnBoardingRepository,
    private val invalidateResourcesUseCase: InvalidateResourcesUseCase,
    ) {
    fun execute(account: Account, accountAddressData: AccountAddressData): Resource<Token> = with(onBoardingRepository) {
        getRegistrationFlow().accountAddressData = accountAddressData
        val refreshToken = account.refreshToken
        val authorizationToken = account.token
        val tokenExpiration = account.tokenExpirationUtc

        val data = onBoardingRepository.getRegistrationFlow()

        if(refreshToken != null && tokenExpiration != null && authorizationToken != null) {
            // Argument order here is token, refresh token, expiry, then address, unlike
            // validateBankAccount, which takes expiry first.
            with(registerWithAddress(authorizationToken, refreshToken, tokenExpiration, accountAddressData)) {
                return@with when (state) {
                    ResourceStatus.SUCCESS -> {
                        try {
                            // A success without a value throws here and is caught as an
                            // invalid-data error.
                            val token = value!!
                            data.token = token
                            invalidateResourcesUseCase.invalidate(this)
                            this
                        } catch (ex: Exception) {
                            Resource.error(
                                OnBoardingResourceException.InvalidPrivateClientRegistrationDataError(
                                    ex
                                )
                            )
                        }
                    }

                    else -> ResourceErrorMapper.mapError(this, Resource)
                }
            }
        } else {
            // No repository call is made when any credential is null, but the address set above
            // remains on the flow.
            return@with Resource.error(null)
        }
    }
}
