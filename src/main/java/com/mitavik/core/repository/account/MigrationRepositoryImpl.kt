/*
 * Serves migration data for the account layer. Remote calls are wrapped by executeResourceCall
 * into a Resource. A successful migration-info fetch is cached per client id in the shared
 * MigrationCache map, and the status and info getters read that map without any network call. A
 * mocked status is kept as its enum name in configuration preferences.
 */
package com.mitavik.core.repository.account

import com.mitavik.core.domain.Resource
import com.mitavik.core.domain.ResourceStatus
import com.mitavik.core.domain.models.MigrationStatus
import com.mitavik.core.domain.models.migration.MigrationInfo
import com.mitavik.core.domain.repository.MigrationRepository
import com.mitavik.core.error.executeResourceCall
import com.mitavik.core.repository.account.datasources.local.migration.MigrationCache
import com.mitavik.core.repository.account.datasources.local.migration.MigrationLocalDataSource
import com.mitavik.core.repository.account.datasources.remote.account.MigrationRemoteDataSource
import com.mitavik.core.repository.configuration.datasources.local.ConfigurationPreferencesDataSource

class MigrationRepositoryImpl(
    private val remoteDataSource: MigrationRemoteDataSource,
    private val configurationPreferences: ConfigurationPreferencesDataSource,
    private val localDataSource: MigrationLocalDataSource,
) : MigrationRepository {

    override fun fetchMigrationInfo(
        clientId: Long,
        language: String,
    ): Resource<MigrationInfo> {
        // clientId is only the cache key; the request itself sends just the language.
        val resource = executeResourceCall { remoteDataSource.getMigrationInfo(language) }

        // Only a successful result that has a value is cached. A failure leaves any earlier entry
        // for this client in place.
        if (resource.state == ResourceStatus.SUCCESS) {
            resource.value?.let {
                MigrationCache.migrationInfoMap[clientId] = it
            }
        }

        return resource
    }

    override fun getMigrationStatus(clientId: Long): MigrationStatus {
        // Falls back to NONE when no info has been fetched for this client yet, or when its status
        // is null.
        return MigrationCache.migrationInfoMap[clientId]?.migrationStatus ?: MigrationStatus.NONE
    }

    override fun getMigrationInfo(clientId: Long): MigrationInfo? {
        return MigrationCache.migrationInfoMap[clientId]
    }

    override fun checkMigrationEligibility(smsToken: String): Resource<Boolean> {
        return executeResourceCall { remoteDataSource.checkMigration(smsToken) }
    }

    override fun migrateData(): Resource<Unit> {
        return executeResourceCall { remoteDataSource.migrateData() }
    }

    override fun clearMigrationState() {
        localDataSource.clearMigrationState()
    }

    override fun saveMigrationCredentials(
        userMigrationId: String?,
        oneTimeToken: String?,
    ) {
        localDataSource.saveMigrationCredentials(userMigrationId, oneTimeToken)
    }

    override fun submitMigration(
        userMigrationId: String,
        oneTimeToken: String,
    ): Resource<Unit> {
        return executeResourceCall { remoteDataSource.submitMigration(userMigrationId, oneTimeToken) }
    }

    override fun getMockedMigrationStatus(): MigrationStatus {
        // A missing key reads as the empty string, and that string is then passed to fromName.
        val value = configurationPreferences.preferences.getString(MIGRATION_STATUS, "")
        return MigrationStatus.fromName(value ?: "")
    }

    override fun saveMockedMigrationStatus(status: MigrationStatus) {
        // apply() writes to disk in the background, but the in-memory preferences change at once,
        // so a following read sees the new name.
        configurationPreferences.newEditor().putString(MIGRATION_STATUS, status.name).apply()
    }

    companion object {

        private const val MIGRATION_STATUS = "migration_status"
    }
}
