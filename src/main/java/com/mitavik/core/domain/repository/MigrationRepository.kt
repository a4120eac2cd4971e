/*
 * Tracks a client's data migration: fetching and reading migration info, checking eligibility with
 * an SMS token, saving and submitting credentials, migrating and clearing state. A mocked status
 * can be saved and read beside the real one.
 */
package com.mitavik.core.domain.repository

import com.mitavik.core.domain.Resource
import com.mitavik.core.domain.models.MigrationStatus
import com.mitavik.core.domain.models.migration.MigrationInfo

interface MigrationRepository {
    fun fetchMigrationInfo(clientId: Long, language: String): Resource<MigrationInfo>
    fun getMigrationStatus(clientId: Long): MigrationStatus
    fun getMigrationInfo(clientId: Long): MigrationInfo?
    fun checkMigrationEligibility(smsToken: String): Resource<Boolean>
    fun migrateData(): Resource<Unit>
    fun clearMigrationState()
    /**
     * Both values may be null here, while submitMigration requires both.
     */
    fun saveMigrationCredentials(userMigrationId: String?, oneTimeToken: String?)
    fun submitMigration(userMigrationId: String, oneTimeToken: String): Resource<Unit>
    fun getMockedMigrationStatus(): MigrationStatus
    fun saveMockedMigrationStatus(status: MigrationStatus)
}
