/*
 * Logs in with username and password by sending a Basic Authorization header and fetching a token
 * for the credentials' country and client type. When no OTP step is pending, it then invalidates
 * resources with that token and updates the push token. The resource is returned as fetched,
 * whatever its state.
 */
package com.mitavik.onboarding.domain.usecase.login

import android.util.Base64
import com.mitavik.core.domain.Resource
import com.mitavik.core.domain.ResourceStatus
import com.mitavik.core.domain.models.authorization.Token
import com.mitavik.core.domain.usecases.account.InvalidateResourcesUseCase
import com.mitavik.core.domain.usecases.account.UpdatePushTokenUseCase
import com.mitavik.core.domain.usecases.account.authorization.GetBasicAuthenticationTokenAndUpdateAccountUseCase
import com.mitavik.onboarding.domain.model.AuthCredentials

class LoginUseCase(
    private val getBasicAuthenticationTokenAndUpdateAccountUseCase: GetBasicAuthenticationTokenAndUpdateAccountUseCase,
    private val invalidateResourcesUseCase: InvalidateResourcesUseCase,
    private val updatePushTokenUseCase: UpdatePushTokenUseCase
) {
    fun login(authCredentials: AuthCredentials): Resource<Token> {
        // NO_WRAP keeps the Base64 text on one line, as a header value needs.
        val authorization = "Basic ${
            Base64.encodeToString(
                "${authCredentials.username}:${authCredentials.password}".toByteArray(),
                Base64.NO_WRAP
            )
        }"
        val token = getBasicAuthenticationTokenAndUpdateAccountUseCase.fetchBasicAuthenticationToken(
            authorization,
            authCredentials.countryConfiguration.countryAbbreviation,
            authCredentials.clientType
        )

        // Example: otpRequested true with a null identificationCode still runs both follow-up
        // steps. Only both being set together skips them.
        if (token.state == ResourceStatus.SUCCESS && token.value != null) {
            // Login is complete unless an OTP step is still pending
            if (token.value?.otpRequested != true || token.value?.identificationCode == null) {
                invalidateResourcesUseCase.invalidate(token)
                updatePushTokenUseCase.updatePushToken()
            }
        }

        return token
    }
}
