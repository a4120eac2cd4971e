/*
 * Lists migration states under the names the service sends in JSON and maps each one to the
 * matching domain MigrationStatus.
 */
package com.mitavik.core.repository.account.datasources.remote.account.models.responses

import com.mitavik.core.domain.models.MigrationStatus

enum class MigrationStatusResponseValues(val jsonName: String) {
    NONE("None"),
    SOFT_MIGRATION("SoftMigration"),
    /**
     * The wire string is not spelled like the constant name.
     */
    HARD_MIGRATION("ObveNex"),
    MIGRATING("Migrating"),
    MIGRATION_COMPLETED("MigrationComplete"),
    MIGRATION_ERROR("MigrationError");

    /**
     * The when has no else branch, so a new constant without a mapping here will not compile.
     */
    fun toDomain() = when (this) {
        NONE -> MigrationStatus.NONE
        MIGRATING -> MigrationStatus.MIGRATING
        SOFT_MIGRATION -> MigrationStatus.SOFT_MIGRATION
        HARD_MIGRATION -> MigrationStatus.HARD_MIGRATION
        MIGRATION_COMPLETED -> MigrationStatus.MIGRATION_COMPLETED
        MIGRATION_ERROR -> MigrationStatus.MIGRATION_ERROR
    }
}
