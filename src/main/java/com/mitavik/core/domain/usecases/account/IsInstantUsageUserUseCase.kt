/*
 * Returns true only when the profile's client type is INSTANT_USE. With no account or no profile
 * the result is false, because null never equals the constant.
 */
package com.mitavik.core.domain.usecases.account

import com.mitavik.core.domain.models.account.ClientType
import com.mitavik.core.domain.repository.AccountRepository

class IsInstantUsageUserUseCase(
    private val accountRepository: AccountRepository
) {
    fun isInstantUsageUser(): Boolean {
        return ClientType.INSTANT_USE == accountRepository.getAccountWithUserProfile()
            ?.userProfile?.clientType
    }
}
