/*
 * Works out the cached migration status for the signed-in user, with NONE as the fallback. When
 * the mocked-status flag is on, the mocked status is returned before any account is read.
 * Otherwise B2B users get NONE while the new B2B flows are off, and everyone else gets the status
 * stored in the repository.
 */
package com.mitavik.core.domain.usecases.migration

import com.mitavik.core.domain.models.MigrationStatus
import com.mitavik.core.domain.repository.AccountRepository
import com.mitavik.core.domain.repository.MigrationRepository
import com.mitavik.core.domain.usecases.feature.Feature
import com.mitavik.core.domain.usecases.feature.IsFeatureEnableUseCase

class GetCachedMigrationStatusUseCase internal constructor(
    private val migrationRepository: MigrationRepository,
    private val accountRepository: AccountRepository,
    private val isFeatureEnableUseCase: IsFeatureEnableUseCase,
    private val getMockedMigrationStatusUseCase: GetMockedMigrationStatusUseCase
) {
    fun getStatus(): MigrationStatus {
        val isMockedStatusEnabled = isFeatureEnableUseCase.isFeatureEnabled(Feature.ENABLE_MIGRATION_MOCKED_STATUS)
        if (isMockedStatusEnabled) return getMockedMigrationStatusUseCase.getMigrationStatus()

        val userId = accountRepository.getCurrentAccount()?.userId

        // With no signed-in account, the elvis at the end of this expression yields NONE.
        return userId?.let {
            val migrationInfo = migrationRepository.getMigrationInfo(userId)
            val isB2bFlowEnabled = isFeatureEnableUseCase.isFeatureEnabled(Feature.ENABLE_NEW_MIGRATION_FLOWS_FOR_B2B)
            // A null migration info makes both `== true` checks false, so a user with no cached
            // info still gets the stored status.
            val isB2bAndNotEnabled = !isB2bFlowEnabled &&
                    (migrationInfo?.isB2bSubUser == true || migrationInfo?.isB2bMainUserWithSubUsers == true)
            if (isB2bAndNotEnabled) MigrationStatus.NONE
            else migrationRepository.getMigrationStatus(userId)
        } ?: MigrationStatus.NONE
    }
}
