/*
 * Converts each domain AccountItem into the matching AccountItemUiModel variant for display. Most
 * branches copy the item's action and payload across, while banner branches pick a fixed
 * AccountBannerUiModel. Only the migration banner branch consults countryConfiguration, choosing a
 * PMBE banner for CountryConfiguration.BE on some statuses. Blocked-user banners are resolved by
 * an extension on the item's type rather than chosen here.
 */
package com.mitavik.account.ui.models.bottomnavigationbar

import com.mitavik.account.domain.model.bottomnavigationbar.AccountItem
import com.mitavik.account.domain.model.bottomnavigationbar.AccountUpSellType
import com.mitavik.account.ui.models.bottomnavigationbar.AccountItemUiModel.AccountBlockedUserBannerItemUiModel
import com.mitavik.account.ui.models.bottomnavigationbar.AccountItemUiModel.AccountFooterItemUiModel
import com.mitavik.account.ui.models.bottomnavigationbar.AccountItemUiModel.AccountHeaderItemUiModel
import com.mitavik.account.ui.models.bottomnavigationbar.AccountItemUiModel.AccountMigrationBannerItemUiModel
import com.mitavik.account.ui.models.bottomnavigationbar.AccountItemUiModel.AccountMobileVerificationBannerItemUiModel
import com.mitavik.account.ui.models.bottomnavigationbar.AccountItemUiModel.AccountOptionItemUiModel
import com.mitavik.account.ui.models.bottomnavigationbar.AccountItemUiModel.AccountProfileItemUiModel
import com.mitavik.account.ui.models.bottomnavigationbar.AccountItemUiModel.AccountSignUpItemUiModel
import com.mitavik.account.ui.models.bottomnavigationbar.AccountItemUiModel.AccountUpSellBannerItemUiModel
import com.mitavik.core.domain.CountryConfiguration
import com.mitavik.core.presentation.models.migration.MigrationStatusUiType

/**
 * Converts one item. countryConfiguration matters only for migration banners: BE selects the PMBE
 * variant for sub-user hard migration, hard migration, migration complete and soft migration, and
 * any other configuration gets the plain variant.
 */
fun AccountItem.toAccountItemUiModel(
    countryConfiguration: CountryConfiguration
): AccountItemUiModel {
    // This is an expression with no else branch, so the compiler requires every AccountItem
    // subtype to be covered, and adding a subtype fails to compile until a branch is added here.
    return when (this) {
        is AccountItem.AccountHeaderItem -> {
            AccountHeaderItemUiModel(
                action = this.action,
                type = this.type
            )
        }
        is AccountItem.AccountFooterItem -> {
            AccountFooterItemUiModel(
                action = this.action,
                appVersion = this.appVersion,
                appName = this.appName,
                accountWithUserProfile = this.accountWithUserProfile
            )
        }
        is AccountItem.AccountOptionItem -> {
            // The second argument is passed positionally as a literal false, so its value never
            // comes from the domain item.
            AccountOptionItemUiModel(
                action = this.action,
                false
            )
        }
        is AccountItem.AccountUpSellBannerItem -> {
            // Only TrialMembership is handled, and this is also an exhaustive expression, so a new
            // AccountUpSellType constant needs its own branch here.
            when (this.type) {
                AccountUpSellType.TrialMembership -> {
                    AccountUpSellBannerItemUiModel(
                        action = this.action,
                        banner = AccountBannerUiModel.TrialMembershipBannerUiModel
                    )
                }
            }
        }
        is AccountItem.AccountMigrationBannerItem -> {
            AccountMigrationBannerItemUiModel(
                action = action,
                banner = when (type) {
                    MigrationStatusUiType.B2B_MAIN_USER_NO_SUB_USERS_SOFT_MIGRATION -> AccountBannerUiModel.MainBusinessNoSubUsersSoftMigrationBannerUiModel
                    MigrationStatusUiType.B2B_MAIN_USER_WITH_SUB_USERS_SOFT_MIGRATION -> AccountBannerUiModel.B2BMainUserWithSubUserSoftMigration
                    MigrationStatusUiType.B2B_MAIN_USER_WITH_SUB_USERS_SOFT_MIGRATION_PM_BE -> AccountBannerUiModel.B2BMainUserWithSubUserSoftMigrationPMBE
                    MigrationStatusUiType.B2B_MAIN_USER_WITH_SUB_USERS_HARD_MIGRATION -> AccountBannerUiModel.B2BMainUserWithSubUserObveNex
                    MigrationStatusUiType.B2B_MAIN_USER_WITH_SUB_USERS_HARD_MIGRATION_PM_BE -> AccountBannerUiModel.ObveNexPMBEBannerUiModel // shares the PM BE hard migration banner
                    // Unlike the main-user hard migration statuses above, which pick their banner
                    // from the status alone, sub-user hard migration also depends on whether the
                    // configuration is BE.
                    MigrationStatusUiType.SUB_USER_HARD_MIGRATION -> {
                        when (countryConfiguration) {
                            CountryConfiguration.BE -> AccountBannerUiModel.B2BSubUserObveNexPMBE
                            else -> AccountBannerUiModel.B2BSubUserObveNex
                        }
                    }

                    MigrationStatusUiType.B2B_MAIN_USER_MIGRATION_COMPLETED -> AccountBannerUiModel.B2BMainUserMigrationCompleted
                    MigrationStatusUiType.B2B_MAIN_USER_MIGRATION_COMPLETED_PM_BE -> AccountBannerUiModel.B2BMainUserMigrationCompletedPMBE
                    // B2B and B2C sub-user completion statuses fall through to the same banner.
                    MigrationStatusUiType.B2B_SUB_USER_MIGRATION_COMPLETED,
                    MigrationStatusUiType.B2C_SUB_USER_MIGRATION_COMPLETED -> AccountBannerUiModel.SubUserMigrationCompleted

                    // For BE this yields the same ObveNexPMBEBannerUiModel that the main-user PM
                    // BE hard migration status gets regardless of country.
                    MigrationStatusUiType.HARD_MIGRATION -> {
                        when (countryConfiguration) {
                            CountryConfiguration.BE -> AccountBannerUiModel.ObveNexPMBEBannerUiModel
                            else -> AccountBannerUiModel.ObveNexBannerUiModel
                        }
                    }

                    MigrationStatusUiType.MIGRATING -> AccountBannerUiModel.MigratingBannerUiModel
                    MigrationStatusUiType.MIGRATION_COMPLETE -> {
                        when (countryConfiguration) {
                            CountryConfiguration.BE -> AccountBannerUiModel.MigrationCompletePMBEBannerUiModel
                            else -> AccountBannerUiModel.MigrationCompleteBannerUiModel
                        }
                    }

                    MigrationStatusUiType.SOFT_MIGRATION -> {
                        when (countryConfiguration) {
                            CountryConfiguration.BE -> AccountBannerUiModel.SoftMigrationPMBEBannerUiModel
                            else -> AccountBannerUiModel.SoftMigrationBannerUiModel
                        }
                    }
                }
            )
        }

        is AccountItem.AccountProfileItem -> {
            AccountProfileItemUiModel(
                action = action,
                accountWithUserProfile = accountWithUserProfile
            )
        }

        is AccountItem.AccountSignUpItem -> AccountSignUpItemUiModel(
            action = action
        )

        is AccountItem.AccountBlockedUserBannerItem -> {
            // The banner is built by toAccountBannerUiModel on the item's type, with the item's
            // extra passed in, so its content depends on both values.
            AccountBlockedUserBannerItemUiModel(
                action = action,
                banner = type.toAccountBannerUiModel(this.extra)
            )
        }

        is AccountItem.MobileVerificationBannerItem -> {
            // Mobile verification always shows the same fixed banner, whatever the item holds.
            AccountMobileVerificationBannerItemUiModel(
                action = action,
                banner = AccountBannerUiModel.MobileVerificationBanner
            )
        }
    }
}
