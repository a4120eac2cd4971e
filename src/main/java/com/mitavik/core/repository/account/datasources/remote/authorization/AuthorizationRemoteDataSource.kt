package com.mitavik.core.repository.account.datasources.remote.authorization

import com.mitavik.core.domain.Resource
import com.mitavik.core.domain.models.authorization.Token
import com.mitavik.core.domain.usecases.analytics.SmartProxyAnalyticsProvider
import com.mitavik.core.error.executeResourceCall
import com.mitavik.core.repository.account.datasources.remote.authorization.models.requests.RefreshTokenRequest
import com.mitavik.core.repository.account.datasources.remote.authorization.models.responses.toToken

class AuthorizationRemoteDataSource(
    val api: AuthorizationApi,
    val analyticsProvider: SmartProxyAnalyticsProvider
) {

    /**
     * execute() blocks the calling thread, so callers must stay off the Android main thread.
     */
    fun refreshToken(refreshToken: String): Resource<Token> =
        executeResourceCall {
            // body() is null for a non-2xx response, which hands null to executeResourceCall.
            api.refreshAccessToken(RefreshTokenRequest(refreshToken)).execute().body()?.toToken()
        }

}
