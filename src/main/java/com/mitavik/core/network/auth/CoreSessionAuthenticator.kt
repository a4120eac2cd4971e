/*
 * Acts as the OkHttp authenticator that is consulted when a response asks for credentials. It
 * returns either a copy of the failed request with a new PmAuthenticationToken header to retry, or
 * null to stop and hand back the failed response. Marked or excluded requests, requests with an
 * Authorization header, and the password and minimal-registration paths are never retried. When
 * the feature flag is on, requests whose Retrofit method carries OnBoardingAuth refresh the
 * onboarding token, and all other requests use the active account's stored or refreshed token.
 * Every use case is injected lazily, so each is resolved only on its first get().
 */
package com.mitavik.core.network.auth

import android.util.Log
import com.mitavik.core.di.ParkingAppHandler
import com.mitavik.core.domain.ResourceStatus
import com.mitavik.core.domain.usecases.account.GetActiveAccountWithUserProfileUseCase
import com.mitavik.core.domain.usecases.account.LogoutUseCase
import com.mitavik.core.domain.usecases.account.authorization.RefreshTokenAndUpdateAccountUseCase
import com.mitavik.core.domain.usecases.analytics.UpdateGuestModeUserPropertiesUseCase
import com.mitavik.core.domain.usecases.feature.Feature
import com.mitavik.core.domain.usecases.feature.IsFeatureEnableUseCase
import com.mitavik.core.domain.usecases.onboarding.GetOnBoardingAuthenticationTokenUseCase
import com.mitavik.core.network.PhonixxRequestInterceptor
import com.mitavik.core.repository.onboarding.RefreshAndUpdateOnBoardingAuthenticationTokenUseCase
import javax.inject.Inject
import kotlinx.coroutines.runBlocking
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

class CoreSessionAuthenticator @Inject constructor(
    private val refreshTokenUseCase: dagger.Lazy<RefreshTokenAndUpdateAccountUseCase>,
    private val activeAccountUseCase: dagger.Lazy<GetActiveAccountWithUserProfileUseCase>,
    private val logoutUseCase: dagger.Lazy<LogoutUseCase>,
    private val guestModeUseCase: dagger.Lazy<UpdateGuestModeUserPropertiesUseCase>,
    private val onBoardingTokenUseCase: dagger.Lazy<GetOnBoardingAuthenticationTokenUseCase>,
    private val refreshOnBoardingTokenUseCase: dagger.Lazy<RefreshAndUpdateOnBoardingAuthenticationTokenUseCase>,
    private val featureUseCase: dagger.Lazy<IsFeatureEnableUseCase>,
    private val parkingAppHandler: ParkingAppHandler
) : Authenticator {

    /**
     * Holding the instance lock around runBlocking makes concurrent authentication challenges wait
     * on their OkHttp threads one at a time, so a later one can find a token stored by an earlier
     * one instead of refreshing again.
     */
    override fun authenticate(route: Route?, response: Response): Request? {
        // Synchronized so that only one token refresh runs at a time
        synchronized(this) {
            return runBlocking {
                when {
                    // Requests carrying the header named "@" with this value opt out of any retry.
                    response.request.headers.values("@").contains("SHOULD_NOT_BE_INTERCEPTED") -> {
                        return@runBlocking null
                    }
                    PhonixxRequestInterceptor.isRewriteExcluded(response.request) -> {
                        return@runBlocking null
                    }
                    // A request that already sent an Authorization header is not given a
                    // PmAuthenticationToken retry.
                    response.request.header("Authorization")?.isNotEmpty() == true -> {
                        return@runBlocking null
                    }
                    response.request.url.toUri().path.contains("security/password") -> {
                        return@runBlocking null
                    }
                    response.request.url.toUri().path.contains("registration/client/min") -> {
                        return@runBlocking null
                    }
                }

                // With no active account both values are null, which ends in the final branch
                // returning null.
                val account = activeAccountUseCase.get().getActiveAccountWithUserProfile()?.account
                val refreshToken = account?.refreshToken
                val onboardingTokenRefreshEnabled =
                    featureUseCase.get().isFeatureEnabled(Feature.ENABLE_FIX_REGISTRATION_TOKEN_REFRESH)

                // findAnnotation reads the Retrofit method from the request tag, so requests not
                // made through Retrofit never take the onboarding path.
                if (onboardingTokenRefreshEnabled && response.request.findAnnotation(OnBoardingAuth::class.java) != null) {
                    val onBoardingAuthenticationToken = onBoardingTokenUseCase.get().getToken()
                    val onBoardingRefreshToken = onBoardingAuthenticationToken?.refreshToken

                    if (onBoardingRefreshToken != null) {
                        // The chain length counts this response plus each prior one: a first
                        // failure gives 1, a failed retry gives 2, and a third failure reaches 3
                        // and stops, so at most two retries happen.
                        var responseCount = 1
                        var priorResponse: Response? = response.priorResponse
                        while (priorResponse != null) {
                            responseCount++
                            priorResponse = priorResponse.priorResponse
                        }
                        return@runBlocking try {
                            // A failing refresh call is not retried either, which keeps the
                            // refresh from triggering itself.
                            if (responseCount >= 3 ||
                                response.request.url.toString().endsWith("token/refresh")
                            ) {
                                null
                            } else {
                                val result = refreshOnBoardingTokenUseCase.get().onBoardingAuthenticationRepository.refreshOnBoardingAuthenticationToken(
                                    onBoardingRefreshToken,
                                )
                                when (result.state) {
                                    ResourceStatus.SUCCESS -> {
                                        val refreshedToken = result.value?.token
                                        refreshedToken?.let {
                                            response.request.newBuilder().header("PmAuthenticationToken", it).build()
                                        }
                                    }
                                    else -> null
                                }
                            }
                        } catch (e: Exception) {
                            Log.e("CoreSessionAuthenticator", "RefreshToken failed with exception: ", e)
                            null
                        }
                    }
                    // Onboarding requests without a refresh token stop here and never fall through
                    // to the account path.
                    return@runBlocking null
                }

                if (account != null && refreshToken != null) {
                    var responseCount = 1
                    var priorResponse: Response? = response.priorResponse
                    while (priorResponse != null) {
                        responseCount++
                        priorResponse = priorResponse.priorResponse
                    }
                    return@runBlocking try {
                        if (responseCount >= 3) {
                            null
                        } else if (response.request.url.toString().endsWith("token/refresh")) {
                            // If refresh token call failed logout the user
                            logoutUseCase.get().logout()
                            // After logout, the guest-mode analytics properties are updated and
                            // the app handler is reset before returning null, so the refresh
                            // failure reaches its caller.
                            guestModeUseCase.get().updateGuestModeUserProperties()
                            parkingAppHandler.reset()
                            null
                        } else {
                            val token = response.request.header("PmAuthenticationToken")
                            // A null or blank stored token becomes an empty string, which disables
                            // the shortcut below.
                            val tokenDB = account.token?.takeIf { it.isNotBlank() } ?: ""

                            // If the stored token differs, case-sensitively, from the one this
                            // request sent, for example because it was replaced after the request
                            // left, the request is retried with the stored token and no refresh
                            // call is made.
                            if (!token.equals(account.token, ignoreCase = false) && tokenDB != "") {
                                // Active account holds a different token than the one sent -> retry with it
                                response.request.newBuilder().header("PmAuthenticationToken", tokenDB.orEmpty()).build()
                            } else {
                                // Only a SUCCESS result with a non-null token yields a retry
                                // request; any other state or a missing token gives null.
                                val result = refreshTokenUseCase.get().refreshToken(account)
                                val refreshedToken =
                                    when (result.state) {
                                        ResourceStatus.SUCCESS -> result.value?.let { token ->
                                            token.token?.let { response.request.newBuilder().header("PmAuthenticationToken", it).build() }
                                        }
                                        else -> null
                                    }
                                refreshedToken
                            }
                        }
                    } catch (e: Exception) {
                        // Exceptions from the use cases are logged and turned into null, so OkHttp
                        // returns the original failed response instead of propagating the error.
                        Log.e("CoreSessionAuthenticator", "RefreshToken failed with exception: ", e)
                        null
                    }
                } else {
                    return@runBlocking null
                }
            }
        }
    }
}
