/*
 * Starts data migration by calling the repository's migrateData and returning its Resource result
 * unchanged.
 */
package com.mitavik.core.domain.usecases.migration

import com.mitavik.core.domain.Resource
import com.mitavik.core.domain.repository.MigrationRepository

class StartMigrationUseCase(private val repository: MigrationRepository) {

    fun startMigration(): Resource<Unit> = repository.migrateData()
}
