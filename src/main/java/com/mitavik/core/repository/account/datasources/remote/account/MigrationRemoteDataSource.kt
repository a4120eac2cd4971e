package com.mitavik.core.repository.account.datasources.remote.account

import account.remote.calls.RemoteMigrationCall
import com.mitavik.core.domain.Resource
import com.mitavik.core.domain.models.migration.MigrationInfo
import remote.calls.DataSourceCall

/**
 * Exposes the MigrationApi service publicly for direct calls. The repository wraps each call in
 * executeResourceCall, which turns a thrown error into an error Resource.
 */
class MigrationRemoteDataSource(
    val api: MigrationApi
) {
    /**
     * The landing texts are picked for [language], a ui culture such as "nl-NL".
     */
    @Suppress("UNCHECKED_CAST")
    fun getMigrationInfo(language: String): Resource<MigrationInfo> = RemoteMigrationCall(this, language, 0)() as Resource<MigrationInfo>

    @Suppress("UNCHECKED_CAST")
    fun checkMigration(smsToken: String): Resource<Boolean> = RemoteMigrationCall(this, smsToken, 1)() as Resource<Boolean>

    fun migrateData(): Resource<Unit> = api.startMigration().execute().let { Resource.success(Unit) }

    /**
     * Sends the new mobile number; the backend answers with an SMS code to confirm it.
     */
    @Suppress("UNCHECKED_CAST")
    fun submitMigration(mobileNumber: String, mobileCountryPrefix: String): Resource<Unit> =
        DataSourceCall(this, 6, mobileNumber, mobileCountryPrefix)() as Resource<Unit>
}
