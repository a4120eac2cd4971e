package com.mitavik.account.ui.bottomnavigationbar

import com.mitavik.account.domain.model.bottomnavigationbar.AccountItemAction
import com.mitavik.account.ui.analytics.AccountAnalyticsManager
import com.mitavik.account.ui.bottomnavigationbar.adapters.AccountAdapter
import com.mitavik.account.ui.models.bottomnavigationbar.AccountBannerUiModel
import com.mitavik.account.ui.models.bottomnavigationbar.AccountItemUiModel
import com.mitavik.core.domain.Language
import com.mitavik.core.domain.usecases.feature.Feature
import com.mitavik.core.presentation.models.migration.MigrationStatusUiType
import com.mitavik.core.utils.analytics.EventProperty

/**
 * Turns account list clicks into view model events. The view model is read from the activity on
 * each call rather than held.
 */
internal class AccountAdapterListener(private val activity: AccountActivity) : AccountAdapter.Listener {

    override fun onSignUpClicked() {
        val accountViewModel = activity.accountViewModel
        accountViewModel.events.value = AccountEvent.OpenSwitchAccounts
        accountViewModel.itemActionAnalytics.track(AccountItemAction.ProfileLoggedUser)
    }

    override fun onProfileClicked() {
        val accountViewModel = activity.accountViewModel
        accountViewModel.itemActionAnalytics.track(AccountItemAction.ProfileGuestUser)
        accountViewModel.refresh()
    }

    @Suppress("LongMethod", "CyclomaticComplexMethod")
    override fun onItemClicked(item: AccountItemAction) {
        val accountViewModel = activity.accountViewModel
        // Blocked actions only trigger a refresh and return before tracking, so analytics never
        // record a blocked click.
        if (accountViewModel.actionBlockChecker.isActionBlocked(item)) {
            accountViewModel.refresh()
            return
        }
        accountViewModel.itemActionAnalytics.track(item)
        when (item) {
            AccountItemAction.SignIn -> {
                accountViewModel.refresh()
            }
            AccountItemAction.SignOut -> {
                accountViewModel.events.value = AccountEvent.GoToLoginScreenFromGuestMode
            }
            AccountItemAction.PaymentMethod -> {
                accountViewModel.events.value =
                    AccountEvent.GoToPaymentMethod
            }
            AccountItemAction.PaymentMethodSettings -> {
                accountViewModel.events.value =
                    AccountEvent.GoToNativePaymentMethod
            }
            AccountItemAction.Vehicles -> {
                accountViewModel.events.value = AccountEvent.GoToVehicles
            }
            AccountItemAction.FavouriteLocations -> {
                accountViewModel.events.value =
                    AccountEvent.GoToFavouriteLocations
            }
            AccountItemAction.Invoices -> {
                accountViewModel.events.value =
                    AccountEvent.GoToInvoices
            }
            AccountItemAction.PendingPayments -> {
                accountViewModel.events.value =
                    AccountEvent.GoToPendingPaymentsScreen
            }
            AccountItemAction.SubUserAccountManagement -> {
                accountViewModel.events.value =
                    AccountEvent.GoToUserManagementScreen
            }
            AccountItemAction.PersonalDetails -> {
                accountViewModel.events.value =
                    AccountEvent.GoToPersonalDetails
            }
            AccountItemAction.Reminders -> {
                // The migration check comes first. Once migration is hard or completed, the
                // disabled dialog is shown whatever the reminder feature flag says.
                val updatedEvent = if (accountViewModel.isMigrationHardOrCompletedUseCase.execute()) {
                    AccountEvent.ShowItemDisabledDueToMigrationDialog
                } else {
                    val isSingleRemindersEnabled =
                        accountViewModel.isFeatureEnableUseCase.execute(Feature.ENABLE_SINGLE_INTERVAL_REMINDERS)
                    if (isSingleRemindersEnabled) {
                        AccountEvent.GoToSingleIntervalReminders
                    } else {
                        AccountEvent.GoToReminders
                    }
                }
                accountViewModel.events.value = updatedEvent
            }
            AccountItemAction.MarketingReminders -> {
                accountViewModel.events.value =
                    AccountEvent.GoToMarketingReminders
            }
            AccountItemAction.Language -> {
                accountViewModel.events.value =
                    AccountEvent.GoToLanguage
            }
            AccountItemAction.Logout -> {
                accountViewModel.events.value = AccountEvent.OpenLogoutDialog
            }
            AccountItemAction.Utilities -> {
                // As with Reminders, migration state overrides normal navigation.
                val updatedEvent = if (accountViewModel.isMigrationHardOrCompletedUseCase.execute()) {
                    AccountEvent.ShowItemDisabledDueToMigrationDialog
                } else {
                    AccountEvent.GoToUtilities
                }
                accountViewModel.events.value = updatedEvent
            }
            AccountItemAction.SendAuditLogs -> {
                accountViewModel.sendAuditLogsUseCase()
            }
            AccountItemAction.Membership -> {
                // Order matters: migration, then suspension. Only an unmigrated, unsuspended user
                // reaches the membership screen.
                if (accountViewModel.isMigrationHardOrCompletedUseCase.execute()) {
                    accountViewModel.events.value = AccountEvent.ShowItemDisabledDueToMigrationDialog
                } else {
                    val suspendInfo = accountViewModel.getUserSuspendInfoUseCase.execute()
                    if (suspendInfo.isSuspended) {
                        accountViewModel.handleSuspendInfo(suspendInfo)
                    } else {
                        accountViewModel.events.value =
                            AccountEvent.GoToMyMembership
                    }
                }
            }
            AccountItemAction.TrialMembership -> {
                // Unlike Membership, there is no migration check here. Suspension is handled
                // first.
                val suspendInfo = accountViewModel.getUserSuspendInfoUseCase.execute()
                if (suspendInfo.isSuspended) {
                    accountViewModel.handleSuspendInfo(suspendInfo)
                } else {
                    val trialMembershipType =
                        accountViewModel.getAvailableTrialMembershipUseCase.execute()?.membershipType
                    // When no trial membership is available, the click does nothing beyond the
                    // analytics tracked above.
                    if (trialMembershipType != null) {
                        accountViewModel.events.value =
                            AccountEvent.GoToTrialMembershipScreen(trialMembershipType)
                    }
                }
            }
            AccountItemAction.CustomViews -> {
                accountViewModel.events.value = AccountEvent.GoToCustomViews
            }
            AccountItemAction.MigrationSoftAccount -> {
                val uiType = MigrationStatusUiType.SOFT_MIGRATION
                accountViewModel.showMigrationStatus(uiType)
            }
            AccountItemAction.MigrationSoftAccountComingSoon -> {
                val uiType = MigrationStatusUiType.MIGRATING
                accountViewModel.showMigrationStatus(uiType)
            }
            AccountItemAction.MigrationLaunchEasyPark -> {
                val uiType = MigrationStatusUiType.MIGRATION_COMPLETE
                // The external app's deeplink and package both come from the migration
                // configuration. The status is tracked as MIGRATION_COMPLETE after the launch
                // event is set.
                val migrationConfiguration =
                    accountViewModel.getMigrationConfigurationUseCase.execute()
                accountViewModel.events.value = AccountEvent.LaunchEasyParkApp(
                    migrationConfiguration.deeplinkUri,
                    migrationConfiguration.epPackage
                )
                accountViewModel.migrationAnalyticsManager.trackMigrationStatus(uiType)
            }
            AccountItemAction.MigrationPaperAddVehicles -> {
                accountViewModel.showMigrationStatus(MigrationStatusUiType.MIGRATION_COMPLETE)
            }
            AccountItemAction.MigrationHardAccount -> {
                accountViewModel.showMigrationStatus(MigrationStatusUiType.HARD_MIGRATION)
            }
            AccountItemAction.MigrationAddVehicles -> {
                val migrationConfiguration =
                    accountViewModel.getMigrationConfigurationUseCase.execute()
                accountViewModel.events.value =
                    AccountEvent.OpenWebPortal(
                        migrationConfiguration.accountPortalLink
                    )
            }
            AccountItemAction.MapOptions -> {
                accountViewModel.accountAnalyticsManager.trackEvent("AccountMapOptionsOpened")
                accountViewModel.events.value = AccountEvent.GoToMapOptionsGeneralInformation
            }
            AccountItemAction.MobileNumberVerification -> {
                accountViewModel.events.value = AccountEvent.GoToMobileVerification
            }
            AccountItemAction.CallHelpDesk -> {
                val phoneNumber = accountViewModel.helpDeskPhoneNumber
                // With no help desk number configured, the click has no visible effect.
                if (phoneNumber != null) {
                    accountViewModel.events.value = AccountEvent.CallHelpDesk(phoneNumber)
                }
            }
            // These are already tracked above but need no navigation here. Profile header clicks
            // go through onSignUpClicked and onProfileClicked.
            AccountItemAction.ProfileGuestUser,
            AccountItemAction.ProfileLoggedUser -> Unit // no op
            else -> {
                val countryConfiguration =
                    accountViewModel.getCountryConfigurationUseCase.execute()
                val targetLanguage = Language.fromUiCulture(accountViewModel.getUiCultureUseCase.execute())

                // The clicked item is published on updatedOptionItem with the flag set to true
                // before the web view opens.
                accountViewModel.updatedOptionItem.value =
                    AccountItemUiModel.AccountOptionItemUiModel(item, true)
                accountViewModel.openActionWebView(
                    countryConfiguration,
                    item,
                    targetLanguage
                )
            }
        }
    }

    override fun onBannerClicked(banner: AccountBannerUiModel) {
        val analyticsManager = activity.accountViewModel.accountAnalyticsManager
        val variant = AccountAnalyticsManager.AccountBannerVariant.fromUiModel(banner)
        // Banners with no matching analytics variant are not tracked. This listener does nothing
        // else for a banner click.
        if (variant != null) {
            analyticsManager.trackEventWithProperty(
                "AccountBannerClicked",
                EventProperty("AccountBannerType", variant.label)
            )
        }
    }
}
