/*
 * Models each row of an account list as a sealed hierarchy in which every item carries one
 * AccountItemAction. Most subclasses take that action from the caller, while the blocked-user and
 * migration banners derive it from their status type inside the superclass constructor call. Both
 * derivations use a when with no else branch, so a new BlockedUserBannerType or
 * MigrationStatusUiType value fails to compile until it gets a mapping here. Because the class is
 * sealed, a when over AccountItem can cover every subclass without an else.
 */
package com.mitavik.account.domain.model.bottomnavigationbar

import com.mitavik.core.domain.models.account.AccountWithUserProfile
import com.mitavik.core.domain.models.pendingpayments.BlockedUserBannerType
import com.mitavik.core.presentation.models.migration.MigrationStatusUiType

sealed class AccountItem(val action: AccountItemAction) {
    class AccountHeaderItem(action: AccountItemAction, val type: AccountHeaderType) : AccountItem(action)
    /**
     * The profile may be null, so consumers must handle an item with no account attached.
     */
    class AccountProfileItem(action: AccountItemAction, val accountWithUserProfile: AccountWithUserProfile?) : AccountItem(action)
    class AccountOptionItem(action: AccountItemAction) : AccountItem(action)
    /**
     * Carries the app version and name strings alongside the optional profile for the footer row.
     */
    class AccountFooterItem(
        action: AccountItemAction,
        val appVersion: String,
        val appName: String,
        val accountWithUserProfile: AccountWithUserProfile?
    ) : AccountItem(action)

    class AccountSignUpItem(action: AccountItemAction) : AccountItem(action)

    /**
     * For example, OPEN_INVOICES_BANNER yields PendingPayments; the suspended sub-user and
     * requires-activation banners both get NoAction.
     */
    class AccountBlockedUserBannerItem(val type: BlockedUserBannerType) :
        AccountItem(
            when (type) {
                BlockedUserBannerType.OPEN_INVOICES_BANNER -> AccountItemAction.PendingPayments
                BlockedUserBannerType.INVALID_PAYMENT_METHOD_BANNER -> AccountItemAction.PaymentMethodNative
                BlockedUserBannerType.CONTACT_HELPDESK_BANNER -> AccountItemAction.ContactHelpDesk
                BlockedUserBannerType.SUSPENDED_SUBUSER_BANNER -> AccountItemAction.NoAction
                BlockedUserBannerType.REQUIRES_ACTIVATION_BANNER -> AccountItemAction.NoAction
            }
        ) {
        // Mutable and null by default, so it is set only after construction and is not part of the
        // mapping above.
        var extra: String? = null
    }

    class AccountUpSellBannerItem(action: AccountItemAction, val type: AccountUpSellType) : AccountItem(action)

    /**
     * Several statuses share a target: all four completed statuses go to
     * MigrationSummaryFromPostMigration, while SUB_USER_HARD_MIGRATION gets NoAction.
     */
    class AccountMigrationBannerItem(val type: MigrationStatusUiType) :
        AccountItem(
            when (type) {
                MigrationStatusUiType.MIGRATING -> AccountItemAction.MigrationLandingFromMigrating
                MigrationStatusUiType.SOFT_MIGRATION -> AccountItemAction.MigrationLandingFromSoftMigration
                MigrationStatusUiType.HARD_MIGRATION -> AccountItemAction.MigrationLandingFromObveNex
                MigrationStatusUiType.MIGRATION_COMPLETE -> AccountItemAction.EasyParkAppFromMigrationComplete
                MigrationStatusUiType.B2B_MAIN_USER_NO_SUB_USERS_SOFT_MIGRATION -> AccountItemAction.MigrationLandingFromSoftMigration
                MigrationStatusUiType.B2B_MAIN_USER_WITH_SUB_USERS_SOFT_MIGRATION -> AccountItemAction.ToWebPortalFromMainUserMigrationBanner
                MigrationStatusUiType.B2B_MAIN_USER_WITH_SUB_USERS_SOFT_MIGRATION_PM_BE -> AccountItemAction.MigrationLandingFromSoftMigration
                MigrationStatusUiType.B2B_MAIN_USER_WITH_SUB_USERS_HARD_MIGRATION_PM_BE -> AccountItemAction.MigrationLandingFromObveNex
                MigrationStatusUiType.B2B_MAIN_USER_WITH_SUB_USERS_HARD_MIGRATION -> AccountItemAction.ToWebPortalFromMainUserMigrationBanner
                MigrationStatusUiType.SUB_USER_HARD_MIGRATION -> AccountItemAction.NoAction
                MigrationStatusUiType.B2B_MAIN_USER_MIGRATION_COMPLETED_PM_BE -> AccountItemAction.MigrationSummaryFromPostMigration
                MigrationStatusUiType.B2B_MAIN_USER_MIGRATION_COMPLETED -> AccountItemAction.MigrationSummaryFromPostMigration
                MigrationStatusUiType.B2B_SUB_USER_MIGRATION_COMPLETED -> AccountItemAction.MigrationSummaryFromPostMigration
                MigrationStatusUiType.B2C_SUB_USER_MIGRATION_COMPLETED -> AccountItemAction.MigrationSummaryFromPostMigration
            }
        )

    class MobileVerificationBannerItem(action: AccountItemAction) : AccountItem(action)
}
