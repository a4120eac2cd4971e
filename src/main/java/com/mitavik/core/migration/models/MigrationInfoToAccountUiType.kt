/*
 * Chooses which migration banner, if any, an account screen shows, from a user's MigrationInfo and
 * the active country configuration. A single when expression tests its cases from top to bottom
 * and returns the first match, so the order of the branches decides the result. Specific cases
 * come first: Belgian variants, then B2B main users with or without sub-users, then sub-users.
 * General checks on migration status alone come last. The result is null when no branch matches.
 */
package com.mitavik.core.migration.models

import com.mitavik.core.domain.CountryConfiguration
import com.mitavik.core.domain.models.migration.MigrationInfo
import com.mitavik.core.presentation.models.migration.MigrationStatusUiType

object MigrationInfoToAccountUiType {
    fun getBannerType(migrationInfo: MigrationInfo, countryConfiguration: CountryConfiguration): MigrationStatusUiType? =
        when {
            migrationInfo.isB2bMainUserNoSubUsers && migrationInfo.migrationStatus.isSoftMigration() ->
                MigrationStatusUiType.B2B_MAIN_USER_NO_SUB_USERS_SOFT_MIGRATION
            // For BE, a B2B main user with sub-users in soft migration stops here with the PM_BE
            // variant; in any other country the same user drops to the next branch. Swapping the
            // two branches would mean the PM_BE type is never returned.
            countryConfiguration == CountryConfiguration.BE &&
                    migrationInfo.isB2bMainUserWithSubUsers && migrationInfo.migrationStatus.isSoftMigration() ->
                MigrationStatusUiType.B2B_MAIN_USER_WITH_SUB_USERS_SOFT_MIGRATION_PM_BE
            migrationInfo.isB2bMainUserWithSubUsers && migrationInfo.migrationStatus.isSoftMigration() ->
                MigrationStatusUiType.B2B_MAIN_USER_WITH_SUB_USERS_SOFT_MIGRATION
            countryConfiguration == CountryConfiguration.BE &&
                    migrationInfo.isB2bMainUserWithSubUsers && migrationInfo.migrationStatus.isObveNex() ->
                MigrationStatusUiType.B2B_MAIN_USER_WITH_SUB_USERS_HARD_MIGRATION_PM_BE
            migrationInfo.isB2bMainUserWithSubUsers && migrationInfo.migrationStatus.isObveNex() ->
                MigrationStatusUiType.B2B_MAIN_USER_WITH_SUB_USERS_HARD_MIGRATION
            migrationInfo.isNotMainUser && migrationInfo.migrationStatus.isObveNex() ->
                MigrationStatusUiType.SUB_USER_HARD_MIGRATION
            countryConfiguration == CountryConfiguration.BE &&
                    migrationInfo.isB2bMainUserWithSubUsers && migrationInfo.migrationStatus.isMigrationCompleted() -> {
                MigrationStatusUiType.B2B_MAIN_USER_MIGRATION_COMPLETED_PM_BE
            }
            migrationInfo.isB2bMainUserWithSubUsers && migrationInfo.migrationStatus.isMigrationCompleted() ->
                MigrationStatusUiType.B2B_MAIN_USER_MIGRATION_COMPLETED
            migrationInfo.isB2bSubUser && migrationInfo.migrationStatus.isMigrationCompleted() ->
                MigrationStatusUiType.B2B_SUB_USER_MIGRATION_COMPLETED
            migrationInfo.isB2cSubUser && migrationInfo.migrationStatus.isMigrationCompleted() ->
                MigrationStatusUiType.B2C_SUB_USER_MIGRATION_COMPLETED
            // Comparing with true means a null isMainUser counts as not a main user, so that user
            // skips this soft-migration case.
            migrationInfo.isMainUser == true && migrationInfo.migrationStatus.isSoftMigration() ->
                MigrationStatusUiType.SOFT_MIGRATION
            // These status-only fallbacks catch any user type that no earlier branch matched. For
            // example, a B2C main user in the isObveNex state gets HARD_MIGRATION.
            migrationInfo.migrationStatus.isObveNex() ->
                MigrationStatusUiType.HARD_MIGRATION
            migrationInfo.migrationStatus.isMigrating() ->
                MigrationStatusUiType.MIGRATING
            migrationInfo.migrationStatus.isMigrationCompleted() ->
                MigrationStatusUiType.MIGRATION_COMPLETE
            else -> null
        }
}
