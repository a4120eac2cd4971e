/*
 * Returns the mocked migration status held by the migration repository, passing the repository's
 * result through unchanged.
 */
package com.mitavik.core.domain.usecases.migration

import com.mitavik.core.domain.models.MigrationStatus
import com.mitavik.core.domain.repository.MigrationRepository

class GetMockedMigrationStatusUseCase(private val migrationRepository: MigrationRepository) {

    fun getMigrationStatus(): MigrationStatus {
        return migrationRepository.getMockedMigrationStatus()
    }
}
