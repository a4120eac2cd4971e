/*
 * Refreshes the token for a stored account and, only when the refresh succeeds, rebuilds the
 * session state around it. The refresh goes through RefreshTokenAndUpdateAccountUseCase. After
 * that, the account is saved locally, the country is set from the profile, CoreRetrofit is pointed
 * at that country's base URL, resources are invalidated and the push token is updated, in that
 * order. A failed refresh changes nothing here.
 */
package com.mitavik.core.domain.usecases.account.authorization

import com.mitavik.core.domain.CountryConfiguration
import com.mitavik.core.domain.Resource
import com.mitavik.core.domain.ResourceStatus
import com.mitavik.core.domain.models.account.AccountWithUserProfile
import com.mitavik.core.domain.models.authorization.Token
import com.mitavik.core.domain.repository.AccountRepository
import com.mitavik.core.domain.repository.ConfigurationRepository
import com.mitavik.core.domain.usecases.account.InvalidateResourcesUseCase
import com.mitavik.core.domain.usecases.account.UpdatePushTokenUseCase
import com.mitavik.core.network.CoreRetrofit
import com.mitavik.core.utils.fromAbbreviation
import com.mitavik.core.utils.netherlandsCenter

class AutoLoginUseCase(
    private val refreshTokenAndUpdateAccountUseCase: RefreshTokenAndUpdateAccountUseCase,
    private val invalidateResourcesUseCase: InvalidateResourcesUseCase,
    private val updatePushTokenUseCase: UpdatePushTokenUseCase,
    private val accountRepository: AccountRepository,
    private val configurationRepository: ConfigurationRepository,
    private val coreRetrofit: CoreRetrofit,
) {
    fun autoLogin(profile: AccountWithUserProfile?): Resource<Token> {
        val account = profile?.account
        val userProfile = profile?.userProfile
        val tokenResource = refreshTokenAndUpdateAccountUseCase.refreshToken(account)
        if (ResourceStatus.SUCCESS == tokenResource.state) {
            // The account saved is the one passed in with the profile; with a null profile this
            // step is skipped.
            account?.let { accountRepository.saveAccountLocally(it) }
            val cityCenter = netherlandsCenter
            val country =
                fromAbbreviation(CountryConfiguration.NL, userProfile?.country)
            configurationRepository.setCountry(country)
            coreRetrofit.updateBaseUrl(
                country,
                configurationRepository.getApplicationMode(),
                configurationRepository.getManualBaseUrl(),
            )
            // This runs after the base URL has been updated, so anything it reloads uses the new
            // country and manual base URL.
            invalidateResourcesUseCase.invalidate(tokenResource)
            updatePushTokenUseCase.updatePushToken()
        }
        // Success and failure both return the refresh resource unchanged.
        return tokenResource
    }
}
