package com.mitavik.core.repository.account.datasources.remote.account

/**
 * Exposes the MigrationApi service publicly for direct calls.
 */
class MigrationRemoteDataSource(
    val api: MigrationApi
)
