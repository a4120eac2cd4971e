/*
 * Validates a bank account for an already signed-in account, using that account's token, refresh
 * token and expiry. When all three are present and validation succeeds, the returned token is
 * written to the registration flow, cached resources are invalidated, and the repository's result
 * is returned unchanged. Other outcomes go through ResourceErrorMapper. A missing credential
 * yields an error with no payload, and the repository is not called.
 */
package com.mitavik.onboarding.domain.usecase.account

import com.mitavik.core.domain.Resource
import com.mitavik.core.domain.ResourceStatus
import com.mitavik.core.domain.models.account.Account
import com.mitavik.core.domain.models.authorization.Token
import com.mitavik.core.domain.usecases.account.InvalidateResourcesUseCase
import com.mitavik.onboarding.domain.model.OnBoardingResourceException
import com.mitavik.onboarding.domain.repository.OnBoardingRepository
import mappers.ResourceErrorMapper

class RegisterDualAccountUseCase internal constructor(
    private val onBoardingRepository: OnBoardingRepository,
    private val invalidateResourcesUseCase: InvalidateResourcesUseCase
) {
    fun execute(account: Account): Resource<Token> = with(onBoardingRepository) {
        val refreshToken = account.refreshToken
        val authorizationToken = account.token
        val tokenExpiration = account.tokenExpirationUtc

        val data = onBoardingRepository.getRegistrationFlow()

        if (refreshToken != null && tokenExpiration != null && authorizationToken != null) {
            // Argument order here is expiry, token, refresh token.
            with(validateBankAccount(tokenExpiration, authorizationToken, refreshToken)) {
                return@with when (state) {
                    ResourceStatus.SUCCESS -> {
                        try {
                            // A success with a null value throws here and is caught, which gives
                            // the invalid-data error.
                            val token = value!!
                            data.token = token
                            invalidateResourcesUseCase.invalidate(this)
                            // The repository's own success resource is returned, not a new one.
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
            // If any of the three is missing, for example a null refreshToken, validation is
            // skipped entirely.
            Resource.error(null)
        }
    }
}
