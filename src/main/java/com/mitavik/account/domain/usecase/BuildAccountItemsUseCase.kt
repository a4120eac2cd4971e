/*
 * Builds the ordered list of account-screen rows from the current profile, app configuration,
 * feature flags, guest mode, cached migration info, blocked-user banner and mobile-verification
 * state. buildItems reads all of these inputs once at the start. It then appends a user header
 * block followed by fixed sections: account, financial, settings, manual, general information,
 * logout, development and footer. Each row is either unconditional, allowed by guest mode, or
 * gated by isActionEnabled. isActionEnabled maps one AccountItemAction to a feature-flag or trial
 * check and is public. Append order is display order, so moving a statement moves the row on
 * screen.
 */
package com.mitavik.account.domain.usecase

import com.mitavik.account.domain.model.bottomnavigationbar.AccountHeaderType
import com.mitavik.account.domain.model.bottomnavigationbar.AccountItem
import com.mitavik.account.domain.model.bottomnavigationbar.AccountItemAction
import com.mitavik.account.domain.model.bottomnavigationbar.AccountUpSellType
import com.mitavik.account.domain.usecase.profile.CheckIfTrialAvailableForUserUseCase
import com.mitavik.core.domain.models.account.AccountWithUserProfile
import com.mitavik.core.domain.repository.AccountRepository
import com.mitavik.core.domain.repository.ConfigurationRepository
import com.mitavik.core.domain.usecases.account.UserNeedsMobileVerificationUseCase
import com.mitavik.core.domain.usecases.feature.Feature
import com.mitavik.core.domain.usecases.feature.IsFeatureEnableUseCase
import com.mitavik.core.domain.usecases.guestmode.CheckIfGuestModeActiveUseCase
import com.mitavik.core.domain.usecases.migration.GetCachedMigrationInfoUseCase
import com.mitavik.core.domain.usecases.pendingpayments.GetBlockedUserBannerUseCase
import com.mitavik.core.migration.models.MigrationInfoToAccountUiType
import com.mitavik.core.repository.configuration.AppBuildType
import com.mitavik.core.repository.configuration.Brand

class BuildAccountItemsUseCase(
    private val accountRepository: AccountRepository,
    private val configurationRepository: ConfigurationRepository,
    private val checkIfTrialAvailableForUserUseCase: CheckIfTrialAvailableForUserUseCase,
    private val isFeatureEnableUseCase: IsFeatureEnableUseCase,
    private val checkIfGuestModeActiveUseCase: CheckIfGuestModeActiveUseCase,
    private val getCachedMigrationInfoUseCase: GetCachedMigrationInfoUseCase,
    private val getBlockedUserBannerUseCase: GetBlockedUserBannerUseCase,
    private val userNeedsMobileVerificationUseCase: UserNeedsMobileVerificationUseCase
) {
    /**
     * Returns a new list on every call and caches nothing, so each call re-reads the repositories
     * and re-evaluates the flags. Inputs are gathered before any row is added, so guest mode and
     * the other states are the same for every section of one build.
     */
    fun buildItems(): ArrayList<AccountItem> {
        val accountItems = arrayListOf<AccountItem>()
        // May be null; isActionEnabled and the footer accept null, and the PaymentMethod gate
        // treats null as not a main user.
        val accountProfile = accountRepository.getAccountWithUserProfile()

        val appName = configurationRepository.getAppName()
        val appVersionName = configurationRepository.appVersionName

        // Guest mode decides the header shape and shows Vehicles, FavouriteLocations,
        // MyMembership, PersonalDetails, PaymentMethod and Invoices to guests regardless of their
        // flags.
        val isGuestModeActive = checkIfGuestModeActiveUseCase.isGuestModeActive()
        val cachedMigrationInfoToAccountUiType = getCachedMigrationInfoUseCase.getCachedInfo()
        val accountBlockedUserBannerType = getBlockedUserBannerUseCase.getBlockedUserBannerType()
        val brand = configurationRepository.getBrand()
        val userNeedsMobileVerification = userNeedsMobileVerificationUseCase.userNeedsMobileVerification()

        // User Header
        if (isGuestModeActive) {
            // Guests get exactly one header row: a sign-up row when ENABLE_GUEST_MODE_V1 is on,
            // otherwise a profile row with a null profile. No banner is added for guests.
            if (isFeatureEnableUseCase.isFeatureEnabled(Feature.ENABLE_GUEST_MODE_V1)) {
                accountItems += AccountItem.AccountSignUpItem(action = AccountItemAction.ProfileGuestUser)
            } else {
                accountItems += AccountItem.AccountProfileItem(action = AccountItemAction.ProfileGuestUser, accountWithUserProfile = null)
            }
        } else {
            // Check if migration process is done
            if (isFeatureEnableUseCase.isFeatureEnabled(Feature.ENABLE_MIGRATION_FLOW) &&
                cachedMigrationInfoToAccountUiType?.migrationStatus?.isMigrationCompleted() == true
            ) {
                // A completed migration with ENABLE_MIGRATION_FLOW on takes priority over every
                // other banner, and the condition above holds only when the cached info is
                // non-null. If getBannerType returns null, no banner is added and the blocked,
                // verification and upsell banners are still skipped.
                cachedMigrationInfoToAccountUiType.let {
                    MigrationInfoToAccountUiType.getBannerType(
                        migrationInfo = it,
                        countryConfiguration = configurationRepository.getDefaultCountry()
                    )?.let { accountMigrationBannerUi ->
                        accountItems += AccountItem.AccountMigrationBannerItem(type = accountMigrationBannerUi)
                    }
                }
            } else {
                // When the migration is not completed or the flow is off, at most one banner is
                // added, in this priority: blocked user, migration (flow on), mobile verification,
                // trial upsell.
                if (accountBlockedUserBannerType != null) {
                    // Then check if blocked user banner type
                    accountItems += AccountItem.AccountBlockedUserBannerItem(type = accountBlockedUserBannerType)
                } else if (isFeatureEnableUseCase.isFeatureEnabled(Feature.ENABLE_MIGRATION_FLOW)) {
                    // if the migration flow is enabled, we always show the migration card until the migration is done
                    cachedMigrationInfoToAccountUiType?.let {
                        // This branch is taken whenever the flag is on, even with a null cache or
                        // a null banner type. Example: flag on, no blocked banner, cache null
                        // gives no banner at all, and the verification and upsell banners are
                        // never reached.
                        MigrationInfoToAccountUiType.getBannerType(
                            migrationInfo = it,
                            countryConfiguration = configurationRepository.getDefaultCountry()
                        )?.let { accountMigrationBannerUi ->
                            accountItems += AccountItem.AccountMigrationBannerItem(type = accountMigrationBannerUi)
                        }
                    }
                } else if (userNeedsMobileVerification) {
                    accountItems += AccountItem.MobileVerificationBannerItem(action = AccountItemAction.MobileVerification)
                } else {
                    // Then check if UpSell banner is needed
                    val action = AccountItemAction.TrialMembershipUpSell
                    // The upsell appears only when CheckIfTrialAvailableForUserUseCase reports a
                    // trial for this possibly null profile.
                    if (isActionEnabled(action = action, accountWithUserProfile = accountProfile)) {
                        accountItems += AccountItem.AccountUpSellBannerItem(
                            AccountItemAction.TrialMembershipUpSell,
                            type = AccountUpSellType.TrialMembership
                        )
                    }
                }
            }
            // Added for every logged-in user after any banner, so a banner always sits above the
            // profile row.
            accountItems += AccountItem.AccountProfileItem(
                action = AccountItemAction.ProfileLoggedUser,
                accountWithUserProfile = accountProfile
            )
        }

        // Account Header
        accountItems += AccountItem.AccountHeaderItem(action = AccountItemAction.Header, type = AccountHeaderType.Account)

        // Vehicles
        if (isActionEnabled(action = AccountItemAction.Vehicles, accountWithUserProfile = accountProfile) || isGuestModeActive) {
            // Guests see this row even when ENABLE_VEHICLES is off because the guest check
            // bypasses the flag. The next three rows follow the same pattern.
            accountItems += AccountItem.AccountOptionItem(action = AccountItemAction.Vehicles)
        }

        if (isActionEnabled(action = AccountItemAction.FavouriteLocations, accountWithUserProfile = accountProfile) || isGuestModeActive) {
            accountItems += AccountItem.AccountOptionItem(action = AccountItemAction.FavouriteLocations)
        }

        if (isActionEnabled(action = AccountItemAction.MyMembership, accountWithUserProfile = accountProfile) || isGuestModeActive) {
            accountItems += AccountItem.AccountOptionItem(action = AccountItemAction.MyMembership)
        }

        // Personal Details
        if (isActionEnabled(action = AccountItemAction.PersonalDetails, accountWithUserProfile = accountProfile) || isGuestModeActive) {
            accountItems += AccountItem.AccountOptionItem(action = AccountItemAction.PersonalDetails)
        }

        // Utilities
        if (isActionEnabled(action = AccountItemAction.Utilities, accountWithUserProfile = accountProfile)) {
            // Unlike the rows above, Utilities has no guest bypass and depends only on
            // ENABLE_UTILITIES.
            accountItems += AccountItem.AccountOptionItem(action = AccountItemAction.Utilities)
        }

        // User Management
        if (isActionEnabled(action = AccountItemAction.UserManagement, accountWithUserProfile = accountProfile) ||
            (brand == Brand.QUAVEMEX && isGuestModeActive)
        ) {
            // Guests get User management only on the QUAVEMEX brand. Other guests get no entry, and
            // logged-in users need ENABLE_USER_MANAGEMENT.
            accountItems += AccountItem.AccountOptionItem(action = AccountItemAction.UserManagement)
        }

        // Logged-in users get the PaymentMethod row only as main user with
        // ENABLE_PAYMENT_METHODS_NATIVE off, and the native row only with it on, so at most one of
        // them. Guests bypass the first gate. Example: a guest with the native flag on gets both
        // rows.
        val paymentMethodOtherCountries = isActionEnabled(
            action = AccountItemAction.PaymentMethod,
            accountWithUserProfile = accountProfile
        ) || isGuestModeActive
        val paymentMethodNativeCountries = isActionEnabled(
            action = AccountItemAction.PaymentMethodNative,
            accountWithUserProfile = accountProfile
        )

        // Invoices
        val invoices = isActionEnabled(action = AccountItemAction.Invoices, accountWithUserProfile = accountProfile) || isGuestModeActive

        // Financial header
        if (paymentMethodOtherCountries || paymentMethodNativeCountries || invoices) {
            // The three gates are computed before any financial row, so the header appears only
            // when at least one row follows it and never as an empty section.
            accountItems += AccountItem.AccountHeaderItem(AccountItemAction.Header, AccountHeaderType.Financial)
        }

        // PaymentMethod for other countries
        if (paymentMethodOtherCountries) {
            accountItems += AccountItem.AccountOptionItem(action = AccountItemAction.PaymentMethod)
        }

        // PaymentMethod for native countries
        if (paymentMethodNativeCountries) {
            accountItems += AccountItem.AccountOptionItem(action = AccountItemAction.PaymentMethodNative)
        }

        // Invoices
        if (invoices) {
            accountItems += AccountItem.AccountOptionItem(action = AccountItemAction.Invoices)
        }

        // Settings header
        accountItems += AccountItem.AccountHeaderItem(action = AccountItemAction.Header, type = AccountHeaderType.Settings)

        // Reminders
        accountItems += AccountItem.AccountOptionItem(action = AccountItemAction.Reminders)

        // Marketing communications.
        if (isActionEnabled(action = AccountItemAction.MarketingCommunications, accountWithUserProfile = accountProfile)) {
            // Depends only on ENABLE_MARKETING_COMMUNICATIONS; guest mode gives no bypass here.
            accountItems += AccountItem.AccountOptionItem(action = AccountItemAction.MarketingCommunications)
        }

        // Language is enabled on both logged in and guest state
        accountItems += AccountItem.AccountOptionItem(action = AccountItemAction.Language)

        // Manual header
        accountItems += AccountItem.AccountHeaderItem(action = AccountItemAction.Header, type = AccountHeaderType.Manual)

        // HowDoesItWork
        accountItems += AccountItem.AccountOptionItem(action = AccountItemAction.HowDoesItWork)

        // Where Does It Work
        accountItems += AccountItem.AccountOptionItem(action = AccountItemAction.WhereDoesItWork)

        // FAQ
        accountItems += AccountItem.AccountOptionItem(action = AccountItemAction.Faq)

        // General Information Header
        accountItems += AccountItem.AccountHeaderItem(action = AccountItemAction.Header, type = AccountHeaderType.GeneralInformation)

        // MapOptions
        accountItems += AccountItem.AccountOptionItem(action = AccountItemAction.MapOptions)

        // Announcements
        accountItems += AccountItem.AccountOptionItem(action = AccountItemAction.Announcements)

        // Terms And Conditions
        accountItems += AccountItem.AccountOptionItem(action = AccountItemAction.TermsAndConditions)

        // Privacy Statement
        accountItems += AccountItem.AccountOptionItem(action = AccountItemAction.PrivacyStatement)

        // Impressum
        if (isActionEnabled(action = AccountItemAction.Impressum, accountWithUserProfile = accountProfile)) {
            // Depends only on ENABLE_ACCOUNT_OPTION_IMPRESSUM, while every other row in this
            // section is unconditional.
            accountItems += AccountItem.AccountOptionItem(action = AccountItemAction.Impressum)
        }

        // Third Party Licenses
        accountItems += AccountItem.AccountOptionItem(action = AccountItemAction.ThirdPartyLicenses)

        // Logout header
        if (!isGuestModeActive || isFeatureEnableUseCase.isFeatureEnabled(Feature.ENABLE_GUEST_MODE_LOGOUT_INSTANT_USE)) {
            // Header and logout row are added together, so neither appears alone. Logged-in users
            // always get them; guests get them only when ENABLE_GUEST_MODE_LOGOUT_INSTANT_USE is
            // on.
            accountItems += AccountItem.AccountHeaderItem(
                action = AccountItemAction.Header,
                type = AccountHeaderType.Logout
            )
            accountItems += AccountItem.AccountOptionItem(action = AccountItemAction.Logout)
        }

        // Development Header
        if (AppBuildType.findReleaseBuildType() == AppBuildType.DEVELOP) {
            // Design system
            accountItems += AccountItem.AccountHeaderItem(
                action = AccountItemAction.Header,
                type = AccountHeaderType.DesignSystem
            )
            // Reached only when AppBuildType.findReleaseBuildType() reports DEVELOP; other build
            // types get neither development section.
            accountItems += AccountItem.AccountOptionItem(action = AccountItemAction.CustomViews)

            // Push notification feedback
            accountItems += AccountItem.AccountHeaderItem(
                action = AccountItemAction.Header,
                type = AccountHeaderType.PushNotificationFeedback
            )
            accountItems += AccountItem.AccountOptionItem(action = AccountItemAction.SyncPushNotificationAuditLogs)
        }

        // Footer
        accountItems += AccountItem.AccountFooterItem(
            action = AccountItemAction.Footer,
            appVersion = appVersionName,
            appName = appName,
            accountWithUserProfile = if (isGuestModeActive) {
                // Guests get a footer without profile data even if the repository still returns a
                // profile.
                null
            } else {
                accountProfile
            }
        )

        // The footer is always the last row, so any new row must be appended before it.
        return accountItems
    }

    /**
     * Returns a flag-based or trial-based gate for one action; the profile matters only for
     * PaymentMethod and TrialMembershipUpSell. Actions without a branch fall to else and return
     * false, so a new gated action needs a branch here or buildItems hides it from logged-in
     * users. buildItems never passes unconditional rows such as Reminders or Language.
     */
    fun isActionEnabled(
        action: AccountItemAction,
        accountWithUserProfile: AccountWithUserProfile?
    ) = when (action) {
        AccountItemAction.MyMembership -> {
            // Both flags are read before combining, so each call queries both; the row is enabled
            // if either B2B or B2C membership is on.
            val isB2BMembershipEnabled = isFeatureEnableUseCase.isFeatureEnabled(
                Feature.ENABLE_B2B_ACCOUNT_MEMBERSHIP
            )
            val isB2CMembershipEnabled = isFeatureEnableUseCase.isFeatureEnabled(
                Feature.ENABLE_B2C_ACCOUNT_MEMBERSHIP
            )
            isB2BMembershipEnabled || isB2CMembershipEnabled
        }
        AccountItemAction.FavouriteLocations -> {
            isFeatureEnableUseCase.isFeatureEnabled(
                Feature.ENABLE_FAVORITES_LOCATIONS
            )
        }
        AccountItemAction.Vehicles -> {
            isFeatureEnableUseCase.isFeatureEnabled(
                Feature.ENABLE_VEHICLES
            )
        }
        AccountItemAction.PersonalDetails -> {
            isFeatureEnableUseCase.isFeatureEnabled(
                Feature.ENABLE_PERSONAL_DETAILS
            )
        }
        AccountItemAction.UserManagement -> {
            isFeatureEnableUseCase.isFeatureEnabled(
                Feature.ENABLE_USER_MANAGEMENT
            )
        }
        AccountItemAction.PaymentMethod -> {
            // A null profile or null user profile counts as not main user, which makes this gate
            // false.
            val isMainUser = accountWithUserProfile?.userProfile?.isMainUser ?: false
            isMainUser && !isFeatureEnableUseCase.isFeatureEnabled(
                Feature.ENABLE_PAYMENT_METHODS_NATIVE
            )
        }
        AccountItemAction.PaymentMethodNative -> {
            isFeatureEnableUseCase.isFeatureEnabled(
                Feature.ENABLE_PAYMENT_METHODS_NATIVE
            )
        }
        AccountItemAction.Invoices -> {
            isFeatureEnableUseCase.isFeatureEnabled(
                Feature.ENABLE_INVOICES
            )
        }
        AccountItemAction.Utilities -> {
            isFeatureEnableUseCase.isFeatureEnabled(
                Feature.ENABLE_UTILITIES
            )
        }
        AccountItemAction.Impressum -> {
            isFeatureEnableUseCase.isFeatureEnabled(
                Feature.ENABLE_ACCOUNT_OPTION_IMPRESSUM
            )
        }
        AccountItemAction.TrialMembershipUpSell -> {
            // Delegates to CheckIfTrialAvailableForUserUseCase with the possibly null profile; no
            // feature flag is checked for this action.
            checkIfTrialAvailableForUserUseCase.isTrialAvailable(accountWithUserProfile)
        }
        AccountItemAction.MarketingCommunications -> {
            isFeatureEnableUseCase.isFeatureEnabled(
                Feature.ENABLE_MARKETING_COMMUNICATIONS
            )
        }
        else -> false
    }
}
