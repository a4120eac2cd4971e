/*
 * Completes an OTP login by sending the Basic header, the identification code and the one-time
 * password. On success it invalidates resources with the new token and updates the push token. The
 * token resource is returned as received, so callers see failures through its state.
 */
package com.mitavik.onboarding.domain.usecase.login

import android.util.Base64
import com.mitavik.core.domain.Resource
import com.mitavik.core.domain.ResourceStatus
import com.mitavik.core.domain.models.authorization.Token
import com.mitavik.core.domain.usecases.account.InvalidateResourcesUseCase
import com.mitavik.core.domain.usecases.account.UpdatePushTokenUseCase
import com.mitavik.core.domain.usecases.account.authorization.GetLoginTokenAndUpdateAccountUseCase
import com.mitavik.onboarding.domain.model.AuthCredentials

class LoginWithOTPUseCase(
    private val getLoginTokenAndUpdateAccountUseCase: GetLoginTokenAndUpdateAccountUseCase,
    private val invalidateResourcesUseCase: InvalidateResourcesUseCase,
    private val updatePushTokenUseCase: UpdatePushTokenUseCase
) {
    fun loginWithOtp(authCredentials: AuthCredentials, identificationCode: String, otp: String): Resource<Token> {
        // This header is built the same way as in LoginUseCase, so the same username and password
        // as in the first step are expected.
        val authorization = "Basic ${
            Base64.encodeToString(
                "${authCredentials.username}:${authCredentials.password}".toByteArray(),
                Base64.NO_WRAP
            )
        }"
        val token = getLoginTokenAndUpdateAccountUseCase.getLoginToken(
            authorization,
            authCredentials.countryConfiguration.countryAbbreviation,
            identificationCode,
            otp,
            authCredentials.clientType
        )

        // Unlike LoginUseCase, there is no OTP check here, so any successful non-null token
        // triggers both follow-up steps.
        if (token.state == ResourceStatus.SUCCESS && token.value != null) {
            invalidateResourcesUseCase.invalidate(token)
            updatePushTokenUseCase.updatePushToken()
        }

        return token
    }
}
