package com.mitavik.core.presentation.models.migration

/**
 * Enum class representing different types of status UI based on migration flow states.
 *
 * Each value corresponds to a user interface scenario a user can interact with, depending on the context
 * of their B2B/B2C migration.
 *
 *  - [HARD_MIGRATION]: Indicates the hard migration phase for the general user.
 *  - [MIGRATION_COMPLETE]: Signifies that the entire migration process has been completed.
 *  - [MIGRATING]: A migration is currently in progress for the general user.
 *  - [SOFT_MIGRATION]: Indicates the soft migration phase for the general user.
 *  - [B2B_MAIN_USER_NO_SUB_USERS_SOFT_MIGRATION]: B2B main user with no sub-users being soft-migrated.
 *  - [B2B_MAIN_USER_WITH_SUB_USERS_SOFT_MIGRATION]: B2B main user with sub-users being soft-migrated.
 *  - [B2B_MAIN_USER_WITH_SUB_USERS_SOFT_MIGRATION_PM_BE]: B2B main user with sub-users being soft-migrated (PM_BE version).
 *  - [B2B_MAIN_USER_WITH_SUB_USERS_HARD_MIGRATION]: B2B main user with sub-users being hard-migrated.
 *  - [B2B_MAIN_USER_WITH_SUB_USERS_HARD_MIGRATION_PM_BE]: B2B main user with sub-users being hard-migrated (PM_BE version).
 *  - [SUB_USER_HARD_MIGRATION]: Hard migration for a sub-user.
 *  - [B2B_MAIN_USER_MIGRATION_COMPLETED]: B2B main user's migration has been completed.
 *  - [B2B_MAIN_USER_MIGRATION_COMPLETED_PM_BE]: B2B main user's migration has been completed (PM_BE version).
 *  - [B2B_SUB_USER_MIGRATION_COMPLETED]: B2B sub-user's migration has been completed.
 *  - [B2C_SUB_USER_MIGRATION_COMPLETED]: B2C sub-user's migration has been completed.
 */
enum class MigrationStatusUiType {
    /**
     * Entries carry no data. Reordering changes ordinal values and renaming changes name(), so any
     * stored or compared form of either shifts.
     */
    HARD_MIGRATION,
    MIGRATION_COMPLETE,
    MIGRATING,
    SOFT_MIGRATION,
    B2B_MAIN_USER_NO_SUB_USERS_SOFT_MIGRATION,
    B2B_MAIN_USER_WITH_SUB_USERS_SOFT_MIGRATION,
    /**
     * The _PM_BE entries are separate values from their plain counterparts, so an exhaustive when
     * over this type must handle both.
     */
    B2B_MAIN_USER_WITH_SUB_USERS_SOFT_MIGRATION_PM_BE,
    B2B_MAIN_USER_WITH_SUB_USERS_HARD_MIGRATION,
    B2B_MAIN_USER_WITH_SUB_USERS_HARD_MIGRATION_PM_BE,
    SUB_USER_HARD_MIGRATION,
    B2B_MAIN_USER_MIGRATION_COMPLETED,
    B2B_MAIN_USER_MIGRATION_COMPLETED_PM_BE,
    B2B_SUB_USER_MIGRATION_COMPLETED,
    B2C_SUB_USER_MIGRATION_COMPLETED
}
