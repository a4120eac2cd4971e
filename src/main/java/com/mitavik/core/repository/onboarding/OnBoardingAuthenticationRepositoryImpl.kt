/*
 * Refreshes the onboarding token through the remote data source and, on success, writes the new
 * token into the local data source's saved registration info and its in-memory flow. The
 * repository holds no state of its own: registrationFlow reads straight from the local data
 * source, so a refresh shows there as soon as the call returns.
 */
package com.mitavik.core.repository.onboarding

import com.mitavik.core.domain.Resource
import com.mitavik.core.domain.ResourceStatus
import com.mitavik.core.domain.exceptions.CoreResourceException
import com.mitavik.core.domain.models.authorization.Token
import com.mitavik.core.domain.models.onboarding.AuthRegistrationFlow
import com.mitavik.core.domain.models.onboarding.RegistrationTokenInfo
import com.mitavik.core.domain.repository.OnBoardingAuthenticationRepository
import com.mitavik.core.repository.account.datasources.remote.authorization.AuthorizationRemoteDataSource
import com.mitavik.core.repository.onboarding.datasources.local.OnBoardingAuthorizationLocalDataSource

class OnBoardingAuthenticationRepositoryImpl(
    val remoteDataSource: AuthorizationRemoteDataSource,
    val localDataSource: OnBoardingAuthorizationLocalDataSource
) : OnBoardingAuthenticationRepository {

    override fun refreshOnBoardingAuthenticationToken(authenticationToken: String): Resource<Token> {
        val getApiAuthenticationTokenResource =
            remoteDataSource.refreshToken(authenticationToken)
        // Any state other than SUCCESS returns RemoteDataSourceError without touching local state.
        return if (getApiAuthenticationTokenResource.state == ResourceStatus.SUCCESS) {
            val getApiAuthenticationTokenResponse = getApiAuthenticationTokenResource.value
            // A SUCCESS with a null value returns LocalDataSourceError, and local state is left
            // unchanged.
            if (getApiAuthenticationTokenResponse != null) {
                val newAuth = getApiAuthenticationTokenResponse

                // Persist the refreshed token and keep the in-memory flow in sync.
                localDataSource.let { localDataSource ->
                    val registrationTokenInfo: RegistrationTokenInfo? =
                        localDataSource.registrationFlow.registrationTokenInfo
                            ?.copy(token = newAuth)
                            ?.also {
                                // Reached only when token info already exists; the saved row keeps
                                // the old country and carries the new token.
                                localDataSource.saveRegistrationTokenInfo(
                                    registrationTokenInfo = it
                                )
                            }

                    // Runs even when no token info exists, so the flow's token is still updated
                    // while registrationTokenInfo stays null.
                    localDataSource.registrationFlow = localDataSource.registrationFlow.copy(
                        token = newAuth, registrationTokenInfo = registrationTokenInfo
                    )
                }

                Resource.success(newAuth)
            } else Resource.error(
                CoreResourceException.LocalDataSourceError()
            )
        } else Resource.error(CoreResourceException.RemoteDataSourceError())
    }

    override val registrationFlow: AuthRegistrationFlow
        get() = localDataSource.registrationFlow

}
