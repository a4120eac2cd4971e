package com.mitavik.core.domain.repository

import com.mitavik.core.domain.Resource
import com.mitavik.core.domain.models.MigrationStatus
import com.mitavik.core.domain.models.migration.MigrationInfo

/**
 * Covers migration status, info, eligibility, submission and stored credentials. The get calls
 * return nullable values with no Resource, while the fetch, check and submit calls return a
 * Resource that can carry an error.
 */
interface MigrationRepository {

    /**
     * Retrieves the migration status for the specified user identifier.
     *
     * @param identifier The unique identifier of the user.
     * @return The current status of the migration.
     */
    fun getMigrationStatus(identifier: Long): MigrationStatus?

    /**
     * Retrieves migration information for the specified user identifier.
     *
     * @param identifier The unique identifier of the user.
     * @return Information about the migration or null if not found.
     */
    fun getMigrationInfo(identifier: Long): MigrationInfo?

    /**
     * Checks if the user is eligible for migration
     * based on the given email.
     *
     * @param targetEmail The user's email address.
     * @return A resource holding `true` if the user is eligible, `false` otherwise.
     */
    fun checkMigrationEligibility(targetEmail: String): Resource<Boolean>

    /**
     * Submits migration data for the current migration process.
     *
     * @param targetEmail The user's new email address.
     * @param password The user's new password.
     */
    fun submitMigration(
        targetEmail: String,
        password: String
    ): Resource<Unit>

    /**
     * Saves the migration credentials.
     *
     * @param targetEmail The user's new email address.
     * @param targetPassword The user's new password
     */
    fun saveMigrationCredentials(targetEmail: String, targetPassword: String)

    /**
     * Fetches migration information for the specified user identifier
     * using the provided target country.
     *
     * @param identifier The unique identifier of the user.
     * @param target The target country of migration.
     * @return A resource holding the migration information.
     */
    fun fetchMigrationInfo(identifier: Long, target: String): Resource<MigrationInfo>

    /**
     * Initiates the migration of data.
     *
     * This method is responsible for migrating any necessary
     * data associated with the current migration process.
     */
    fun migrateData(): Resource<Unit>

    /**
     * Clears all migration data for the current migration process.
     */
    fun clearMigrationState()

    /**
     * Mutable and nullable. Unlike getMigrationStatus, it takes no identifier, so it holds a
     * single status for the current migration rather than one per user.
     */
    var currentMigrationStatus: MigrationStatus?
}
