/*
 * Reports whether the stored profile requires a phone number update. A missing account, profile or
 * flag counts as false.
 */
package com.mitavik.core.domain.usecases.account

import com.mitavik.core.domain.repository.AccountRepository

class UserNeedsMobileVerificationUseCase(
    private val accountRepository: AccountRepository
) {

    fun userNeedsMobileVerification(): Boolean {
        val accountWithUserProfile = accountRepository.getAccountWithUserProfile()
        return accountWithUserProfile?.userProfile?.phoneNumberUpdateRequired == true
    }
}
