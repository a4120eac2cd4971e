/*
 * Reports whether the current user's migration is completed. When the mocked-status feature is
 * enabled, the mocked status decides and no account lookup happens. Otherwise the current
 * account's userId is used to fetch the real status. With no current account or no userId, the
 * result is false.
 */
package com.mitavik.core.domain.usecases.migration

import com.mitavik.core.domain.repository.AccountRepository
import com.mitavik.core.domain.repository.MigrationRepository
import com.mitavik.core.domain.usecases.feature.Feature
import com.mitavik.core.domain.usecases.feature.IsFeatureEnableUseCase

class IsMigrationCompletedUseCase(
    private val migrationRepository: MigrationRepository,
    private val accountRepository: AccountRepository,
    private val isFeatureEnableUseCase: IsFeatureEnableUseCase,
    private val getMockedMigrationStatusUseCase: GetMockedMigrationStatusUseCase
) {

    fun isMigrationCompleted(): Boolean {
        // Checking the mock flag first means the real repository status is never consulted while
        // mocking is on.
        return if (isFeatureEnableUseCase.isFeatureEnabled(Feature.ENABLE_MIGRATION_MOCKED_STATUS)) {
            getMockedMigrationStatusUseCase.getMigrationStatus().isMigrationCompleted()
        } else {
            accountRepository.getCurrentAccount()?.userId?.let { userId ->
                migrationRepository.getMigrationStatus(userId).isMigrationCompleted()
            } ?: false
        }
    }
}
