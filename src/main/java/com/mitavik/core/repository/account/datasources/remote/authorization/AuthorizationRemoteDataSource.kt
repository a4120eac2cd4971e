/*
 * Runs the AuthorizationApi token calls on the calling thread and turns each response body into a
 * domain Token wrapped in Resource.success. Every method builds its call, blocks in execute() and
 * passes the body through requireNotNull before toToken(). A null body therefore throws inside the
 * executeResourceCall lambda instead of producing a Token. A nullable country configuration is
 * flattened with orEmpty(), because the API's header parameters are non-null Strings; for example,
 * null is sent as "".
 */
package com.mitavik.core.repository.account.datasources.remote.authorization

import com.mitavik.core.domain.Resource
import com.mitavik.core.domain.models.authorization.Token
import com.mitavik.core.domain.usecases.analytics.SmartProxyAnalyticsProvider
import com.mitavik.core.error.executeResourceCall
import com.mitavik.core.repository.activity.datasources.remote.models.requests.ExternalTokenRequest
import com.mitavik.core.repository.account.datasources.remote.authorization.models.requests.LoginRequest
import com.mitavik.core.repository.account.datasources.remote.authorization.models.requests.LoginWithOTPRequest
import com.mitavik.core.repository.account.datasources.remote.authorization.models.requests.RefreshTokenRequest
import com.mitavik.core.repository.account.datasources.remote.authorization.models.responses.toToken

class AuthorizationRemoteDataSource(
    val api: AuthorizationApi,
    val analyticsProvider: SmartProxyAnalyticsProvider
) {

    fun refreshToken(refreshToken: String): Resource<Token> =
        executeResourceCall {
            // A non-2xx response throws in the error interceptor; a missing body fails here.
            Resource.success(requireNotNull(api.refreshAccessToken(RefreshTokenRequest(refreshToken)).execute().body()).toToken())
        }

    /**
     * POST token with the Basic credentials in [authorization]. An account that signs in with a
     * one-time code gets a token that only asks for it (otpRequested, identificationCode).
     */
    fun login(
        authorization: String,
        countryConfiguration: String?,
        appId: String?,
        appVersion: String?,
        scope: String?,
        supplierId: Int?,
        clientType: String?
    ): Resource<Token> = executeResourceCall {
        // The arguments are positional and follow LoginRequest's constructor order (supplierId,
        // appId, appVersion, scope, clientType), not this method's parameter order. Reordering
        // either side would silently swap the String fields.
        val request = LoginRequest(supplierId, appId, appVersion, scope, clientType)
        Resource.success(requireNotNull(api.login(authorization, countryConfiguration.orEmpty(), request).execute().body()).toToken())
    }

    fun loginWithOtp(countryConfiguration: String?, request: LoginWithOTPRequest): Resource<Token> = executeResourceCall {
        Resource.success(requireNotNull(api.loginWithOtp(countryConfiguration.orEmpty(), request).execute().body()).toToken())
    }

    /**
     * This call sends no country header and no Basic credentials, so the external token in the
     * request body is its only credential.
     */
    fun loginWithExternalToken(request: ExternalTokenRequest): Resource<Token> = executeResourceCall {
        Resource.success(requireNotNull(api.loginWithExternalToken(request).execute().body()).toToken())
    }
}
