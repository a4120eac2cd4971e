/*
 * Deletes the activities of each stored account in turn, then clears the migrated account data and
 * the migration state. With no stored accounts, only the two clears run.
 */
package com.mitavik.core.domain.usecases.account

import com.mitavik.core.domain.repository.AccountRepository
import com.mitavik.core.domain.repository.ActivityRepository
import com.mitavik.core.domain.repository.MigrationRepository

class LogoutAllAccountsUseCase(
    private val accountRepository: AccountRepository,
    private val activityRepository: ActivityRepository,
    private val migrationRepository: MigrationRepository
) {
    fun logoutAllAccounts() {
        accountRepository.getStoredAccounts()
            .forEach { account ->
                activityRepository.deleteActivities(account = account)
            }

        accountRepository.clearMigratedData()
        migrationRepository.clearMigrationState()
    }
}
