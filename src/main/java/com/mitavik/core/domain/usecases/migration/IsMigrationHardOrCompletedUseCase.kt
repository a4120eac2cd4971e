/*
 * Reports whether migration is in the ObveNex state or completed. With the mocked-status feature
 * on, the mocked status is tested directly and the B2B rule below does not apply. Otherwise only
 * the cached migration info is read. If no info is cached, the result is false. B2B sub-users, and
 * main users with sub-users, also get false unless ENABLE_NEW_MIGRATION_FLOWS_FOR_B2B is enabled.
 */
package com.mitavik.core.domain.usecases.migration

import com.mitavik.core.domain.usecases.feature.Feature
import com.mitavik.core.domain.usecases.feature.IsFeatureEnableUseCase

class IsMigrationHardOrCompletedUseCase(private val getCachedMigrationInfoUseCase: GetCachedMigrationInfoUseCase,
                                        private val isFeatureEnableUseCase: IsFeatureEnableUseCase,
                                        private val getMockedMigrationStatusUseCase: GetMockedMigrationStatusUseCase) {
    fun isMigrationHardOrCompleted(): Boolean {
        return if (isFeatureEnableUseCase.isFeatureEnabled(Feature.ENABLE_MIGRATION_MOCKED_STATUS)) {
            getMockedMigrationStatusUseCase.getMigrationStatus().let {
                it.isObveNex() || it.isMigrationCompleted()
            }
        } else {
            // Only cached info is used here, so a null cache yields false.
            getCachedMigrationInfoUseCase.getCachedInfo()?.let {
                // B2B users are excluded unless the new B2B migration flows are enabled
                if (!isFeatureEnableUseCase.isFeatureEnabled(Feature.ENABLE_NEW_MIGRATION_FLOWS_FOR_B2B) &&
                    (it.isB2bSubUser || it.isB2bMainUserWithSubUsers)) {
                    false
                } else {
                    it.migrationStatus.isObveNex() || it.migrationStatus.isMigrationCompleted()
                }
            } ?: false
        }
    }
}
