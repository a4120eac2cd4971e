/*
 * Returns the migration info cached for the signed-in user, adjusted by feature flags. A mocked
 * status can replace the stored one, and B2B users get status NONE while the new B2B flows are
 * off. Returns null when there is no account or nothing is cached for its userId.
 */
package com.mitavik.core.domain.usecases.migration

import com.mitavik.core.domain.models.MigrationStatus
import com.mitavik.core.domain.models.migration.MigrationInfo
import com.mitavik.core.domain.repository.AccountRepository
import com.mitavik.core.domain.repository.MigrationRepository
import com.mitavik.core.domain.usecases.feature.Feature
import com.mitavik.core.domain.usecases.feature.IsFeatureEnableUseCase

class GetCachedMigrationInfoUseCase internal constructor(
    private val migrationRepository: MigrationRepository,
    private val accountRepository: AccountRepository,
    private val isFeatureEnableUseCase: IsFeatureEnableUseCase,
    private val getMockedMigrationStatusUseCase: GetMockedMigrationStatusUseCase
) {
    fun getCachedInfo(): MigrationInfo? {
        val userId = accountRepository.getCurrentAccount()?.userId
        return userId?.let {
            migrationRepository.getMigrationInfo(it)?.let { info ->
                when {
                    // The mocked-status flag takes precedence over the B2B rule, but it applies
                    // only when cached info already exists for the user.
                    isFeatureEnableUseCase.isFeatureEnabled(Feature.ENABLE_MIGRATION_MOCKED_STATUS) -> {
                        MigrationInfo.copyWithStatus(info, getMockedMigrationStatusUseCase.getMigrationStatus())
                    }
                    // Example: a B2B sub-user with ENABLE_NEW_MIGRATION_FLOWS_FOR_B2B off gets a
                    // copy of the info whose status is MigrationStatus.NONE.
                    !isFeatureEnableUseCase.isFeatureEnabled(Feature.ENABLE_NEW_MIGRATION_FLOWS_FOR_B2B)
                            && (info.isB2bSubUser || info.isB2bMainUserWithSubUsers) -> {
                        MigrationInfo.copyWithStatus(info, MigrationStatus.NONE)
                    }
                    else -> info
                }
            }
        }
    }
}
