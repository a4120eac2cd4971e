/*
 * Returns the repository's own result when a token is stored. If the token is null or empty, the
 * repository is not called and the result is success(Unit).
 */
package com.mitavik.core.domain.usecases.account

import com.mitavik.core.domain.Resource
import com.mitavik.core.domain.repository.AccountRepository
import com.mitavik.core.domain.repository.ConfigurationRepository

/**
 * Sends the stored push notification token to the backend, if there is one.
 */
class UpdatePushTokenUseCase(
    private val accountRepository: AccountRepository,
    private val configurationRepository: ConfigurationRepository
) {

    fun updatePushToken(): Resource<Unit> {
        val pushToken = configurationRepository.pushToken
        // Because of this, callers cannot tell a skipped update from a sent one.
        return if (!pushToken.isNullOrEmpty()) {
            accountRepository.updatePushToken(pushToken)
        } else {
            Resource.success(Unit)
        }
    }
}
