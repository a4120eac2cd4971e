package com.mitavik.core.domain.repository

import com.mitavik.core.domain.Resource
import com.mitavik.core.domain.models.authorization.Token
import com.mitavik.core.domain.models.onboarding.AuthRegistrationFlow

interface OnBoardingAuthenticationRepository {
    /**
     * Refreshes the registration token and keeps the new one in the registration flow.
     */
    fun refreshOnBoardingAuthenticationToken(authenticationToken: String): Resource<Token>
    val registrationFlow: AuthRegistrationFlow
}
