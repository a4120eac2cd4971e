/*
 * Hands a status to the repository's mocked-status store, the counterpart of
 * GetMockedMigrationStatusUseCase, which reads the mocked status.
 */
package com.mitavik.core.domain.usecases.migration

import com.mitavik.core.domain.models.MigrationStatus
import com.mitavik.core.domain.repository.MigrationRepository

class SaveMockedMigrationStatusUseCase(private val migrationRepository: MigrationRepository) {
    fun saveMockedMigrationStatus(status: MigrationStatus) {
        migrationRepository.saveMockedMigrationStatus(status)
    }
}
