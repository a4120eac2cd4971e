/*
 * Passes the profile request straight to the account repository and returns its Resource
 * unchanged.
 */
package com.mitavik.account.domain.usecase.profile

import com.mitavik.core.domain.Resource
import com.mitavik.core.domain.models.account.UserProfile
import com.mitavik.core.domain.repository.AccountRepository

class GetUserProfileUseCase(
    private val accountRepository: AccountRepository,
) {
    fun getUserProfile(): Resource<UserProfile> {
        return accountRepository.getUserProfile()
    }
}
