package com.mitavik.core.domain.repository

import com.mitavik.core.domain.Resource
import com.mitavik.core.domain.models.authorization.Token
import com.mitavik.core.domain.models.onboarding.AuthRegistrationFlow

interface OnBoardingAuthenticationRepository {
    fun onBoardingAuthenticationByCode(onBoardingToken: String?): Resource<Token>
    val registrationFlow: AuthRegistrationFlow?
}
