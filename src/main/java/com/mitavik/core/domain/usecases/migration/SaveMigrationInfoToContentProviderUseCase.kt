/*
 * Saves migration credentials through the migration repository only when the migration flow
 * feature is enabled, and does nothing otherwise. Both values default to null and are passed on as
 * given.
 */
package com.mitavik.core.domain.usecases.migration

import com.mitavik.core.domain.repository.MigrationRepository
import com.mitavik.core.domain.usecases.feature.Feature
import com.mitavik.core.domain.usecases.feature.IsFeatureEnableUseCase

class SaveMigrationInfoToContentProviderUseCase(private val migrationRepository: MigrationRepository,
                                                private val isFeatureEnableUseCase: IsFeatureEnableUseCase) {

    fun saveMigrationInfo(migrationId: String? = null, epToken: String? = null) {
        if (isFeatureEnableUseCase.isFeatureEnabled(Feature.ENABLE_MIGRATION_FLOW)) {
            migrationRepository.saveMigrationCredentials(migrationId, epToken)
        }
    }
}
