/*
 * Keeps a LoginUseCase and the active-account identify use case as private constructor properties.
 */
package com.mitavik.onboarding.domain.usecase.login

import com.mitavik.core.domain.usecases.account.GetIdentifyForActiveAccountUseCase

class LoginAndIdentifyActiveAccountUseCase(
    private val loginUseCase: LoginUseCase,
    private val getIdentifyForActiveAccountUseCase: GetIdentifyForActiveAccountUseCase
) {
}
