/*
 * Removes the current account locally: its activity is deleted first, then the account with its
 * user profile, and finally the stored migration state is cleared. If the repository reports no
 * current account, none of these steps run.
 */
package com.mitavik.core.domain.usecases.account

import com.mitavik.core.domain.Resource
import com.mitavik.core.domain.repository.AccountRepository
import com.mitavik.core.domain.repository.MigrationRepository

class LogoutUseCase(
    private val accountRepository: AccountRepository,
    private val deleteAccountUseCase: DeleteAccountWithUserProfileUseCase,
    private val deleteActivityForAccountUseCase: DeleteActivityForAccountUseCase,
    private val migrationRepository: MigrationRepository,
) {
    fun logout() {
        accountRepository.getCurrentAccount()?.let { account ->
            deleteActivityForAccountUseCase.deleteActivityForAccount(account)
            deleteAccountUseCase.deleteAccountWithUserProfile(account)
            migrationRepository.clearMigrationState()
            Resource.success(true)
        } ?: Resource.success(false)
    }
}
