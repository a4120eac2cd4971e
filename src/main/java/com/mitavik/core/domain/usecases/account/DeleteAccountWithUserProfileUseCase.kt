/*
 * Removes both the user profile and the account by handing the given account to
 * deleteProfileAndAccount, returning nothing.
 */
package com.mitavik.core.domain.usecases.account

import com.mitavik.core.domain.models.account.Account
import com.mitavik.core.domain.repository.AccountRepository

class DeleteAccountWithUserProfileUseCase(private val accountRepository: AccountRepository) {

    fun deleteAccountWithUserProfile(account: Account) {
        accountRepository.deleteProfileAndAccount(account)
    }
}
