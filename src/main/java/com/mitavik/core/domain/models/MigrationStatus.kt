/*
 * Lists the stages a migration can be in, with checks for single states and a case-insensitive
 * lookup by name.
 */
package com.mitavik.core.domain.models

enum class MigrationStatus {
    NONE,
    SOFT_MIGRATION,
    HARD_MIGRATION,
    MIGRATING,
    MIGRATION_COMPLETED,
    MIGRATION_ERROR;

    /**
     * True only for HARD_MIGRATION.
     */
    fun isObveNex() = this == HARD_MIGRATION
    fun isSoftMigration() = this == SOFT_MIGRATION
    fun isError() = this == MIGRATION_ERROR
    fun isMigrationCompleted() = this == MIGRATION_COMPLETED
    fun isMigrating() = this == MIGRATING

    companion object {

        /**
         * Matching ignores case, so "hard_migration" gives HARD_MIGRATION; a name matching no
         * constant gives NONE.
         */
        fun fromName(name: String): MigrationStatus {
            MigrationStatus.values().find { it.name.equals(name, ignoreCase = true) }?.let { return it }
            return NONE
        }
    }
}
