/*
 * Turns taps in the account list into actions on the activity's AccountViewModel. Most taps set
 * accountEvent to a navigation or dialog event; some first consult use cases for sign-in needs,
 * migration state, feature flags, suspension, trial availability or the help desk number to pick
 * the event, or to skip it. A few taps start coroutines on the view model or call its own handlers
 * instead. The listener keeps only the activity and reads accountViewModel afresh on every call.
 */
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
import kotlinx.coroutines.launch

/**
 * Created by the activity's lazy adapter; the activity reference is the only state it holds.
 */
internal class AccountAdapterListener(private val activity: AccountActivity) : AccountAdapter.Listener {

    /**
     * Unlike onProfileClicked, this sets the event before sending analytics.
     */
    override fun onSignUpClicked() {
        val accountViewModel = activity.accountViewModel
        accountViewModel.accountEvent.value = AccountEvent.OpenSwitchAccounts
        accountViewModel.sendAnalyticEventForInformationItemUseCase.sendEvent(AccountItemAction.ProfileLoggedUser)
    }

    override fun onProfileClicked() {
        val accountViewModel = activity.accountViewModel
        accountViewModel.sendAnalyticEventForInformationItemUseCase.sendEvent(AccountItemAction.ProfileGuestUser)
        accountViewModel.openFrontDesk()
    }

    @Suppress("LongMethod", "CyclomaticComplexMethod")
    override fun onItemClicked(item: AccountItemAction) {
        val accountViewModel = activity.accountViewModel
        // When the use case returns true for the item, the tap only opens the front desk: no
        // analytics is sent and none of the branches below runs.
        if (accountViewModel.checkIfAccountItemActionRequiresSignInUseCase.isAllowedWithoutSignIn(item)) {
            accountViewModel.openFrontDesk()
            return
        }
        // Sent for every item that reaches here, including the no-op profile items and the
        // fallback branch.
        accountViewModel.sendAnalyticEventForInformationItemUseCase.sendEvent(item)
        when (item) {
            AccountItemAction.ProfileGuestUserSignUp -> {
                accountViewModel.openFrontDesk()
            }
            AccountItemAction.ProfileGuestUserLogin -> {
                accountViewModel.accountEvent.value = AccountEvent.GoToLoginScreenFromGuestMode
            }
            AccountItemAction.PaymentMethod -> {
                accountViewModel.accountEvent.value =
                    AccountEvent.GoToPaymentMethod
            }
            AccountItemAction.PaymentMethodNative -> {
                accountViewModel.accountEvent.value =
                    AccountEvent.GoToNativePaymentMethod
            }
            AccountItemAction.Vehicles -> {
                accountViewModel.accountEvent.value = AccountEvent.GoToVehicles
            }
            AccountItemAction.FavouriteLocations -> {
                accountViewModel.accountEvent.value =
                    AccountEvent.GoToFavouriteLocations
            }
            AccountItemAction.Invoices -> {
                accountViewModel.accountEvent.value =
                    AccountEvent.GoToInvoices
            }
            AccountItemAction.PendingPayments -> {
                accountViewModel.accountEvent.value =
                    AccountEvent.GoToPendingPaymentsScreen
            }
            AccountItemAction.UserManagement -> {
                accountViewModel.accountEvent.value =
                    AccountEvent.GoToUserManagementScreen
            }
            AccountItemAction.PersonalDetails -> {
                accountViewModel.accountEvent.value =
                    AccountEvent.GoToPersonalDetails
            }
            AccountItemAction.Reminders -> {
                // The migration check wins over the feature flag; only without hard or completed
                // migration does the single-interval flag choose between the two reminder screens.
                val updatedEvent = if (accountViewModel.isMigrationHardOrCompletedUseCase.isMigrationHardOrCompleted()) {
                    AccountEvent.ShowItemDisabledDueToMigrationDialog
                } else {
                    val isSingleRemindersEnabled =
                        accountViewModel.isFeatureEnableUseCase.isFeatureEnabled(Feature.ENABLE_SINGLE_INTERVAL_REMINDERS)
                    if (isSingleRemindersEnabled) {
                        AccountEvent.GoToSingleIntervalReminders
                    } else {
                        AccountEvent.GoToReminders
                    }
                }
                accountViewModel.accountEvent.value = updatedEvent
            }
            AccountItemAction.MarketingCommunications -> {
                accountViewModel.accountEvent.value =
                    AccountEvent.GoToMarketingReminders
            }
            AccountItemAction.Language -> {
                accountViewModel.accountEvent.value =
                    AccountEvent.GoToLanguage
            }
            AccountItemAction.Logout -> {
                accountViewModel.accountEvent.value = AccountEvent.OpenLogoutDialog
            }
            AccountItemAction.Utilities -> {
                // Same migration gate as Reminders, with no feature flag behind it.
                val updatedEvent = if (accountViewModel.isMigrationHardOrCompletedUseCase.isMigrationHardOrCompleted()) {
                    AccountEvent.ShowItemDisabledDueToMigrationDialog
                } else {
                    AccountEvent.GoToUtilities
                }
                accountViewModel.accountEvent.value = updatedEvent
            }
            AccountItemAction.SyncPushNotificationAuditLogs -> {
                // Runs SendAuditLogsHandler in a coroutine launched on the view model, so the
                // click returns at once and sets no event here.
                accountViewModel.launch { SendAuditLogsHandler(accountViewModel).run() }
            }
            AccountItemAction.MyMembership -> {
                // Migration is checked before suspension, so a suspended user under hard or
                // completed migration sees the migration dialog, not the suspension error.
                if (accountViewModel.isMigrationHardOrCompletedUseCase.isMigrationHardOrCompleted()) {
                    accountViewModel.accountEvent.value = AccountEvent.ShowItemDisabledDueToMigrationDialog
                } else {
                    val suspendInfo = accountViewModel.getUserSuspendInfoUseCase.getSuspendInfo()
                    if (suspendInfo.isSuspended) {
                        accountViewModel.showSuspendedCallToActionError(suspendInfo)
                    } else {
                        accountViewModel.accountEvent.value =
                            AccountEvent.GoToMyMembership
                    }
                }
            }
            AccountItemAction.TrialMembershipUpSell -> {
                // No migration gate here; if no trial is available or it carries no membership
                // type, the tap ends after analytics and sets no event.
                val suspendInfo = accountViewModel.getUserSuspendInfoUseCase.getSuspendInfo()
                if (suspendInfo.isSuspended) {
                    accountViewModel.showSuspendedCallToActionError(suspendInfo)
                } else {
                    val trialMembershipType =
                        accountViewModel.getAvailableTrialMembershipUseCase.getAvailableTrialMembership()?.membershipType
                    if (trialMembershipType != null) {
                        accountViewModel.accountEvent.value =
                            AccountEvent.GoToTrialMembershipScreen(trialMembershipType)
                    }
                }
            }
            AccountItemAction.CustomViews -> {
                accountViewModel.accountEvent.value = AccountEvent.GoToCustomViews
            }
            AccountItemAction.MigrationLandingFromSoftMigration -> {
                accountViewModel.onMigrationBannerClicked(MigrationStatusUiType.SOFT_MIGRATION)
            }
            AccountItemAction.MigrationLandingFromMigrating -> {
                accountViewModel.onMigrationBannerClicked(MigrationStatusUiType.MIGRATING)
            }
            AccountItemAction.EasyParkAppFromMigrationComplete -> {
                // Unlike the other migration items, this builds the launch event here from the
                // migration configuration and tracks the banner click itself with
                // MIGRATION_COMPLETE.
                val uiType = MigrationStatusUiType.MIGRATION_COMPLETE
                val migrationConfiguration =
                    accountViewModel.getMigrationConfigurationUseCase.getConfiguration()
                accountViewModel.accountEvent.value = AccountEvent.LaunchEasyParkApp(
                    migrationConfiguration.deeplinkUri,
                    migrationConfiguration.epPackage
                )
                accountViewModel.migrationAnalyticsManager.trackAccountBannerClicked(uiType)
            }
            AccountItemAction.MigrationSummaryFromPostMigration -> {
                accountViewModel.onMigrationBannerClicked(MigrationStatusUiType.MIGRATION_COMPLETE)
            }
            AccountItemAction.MigrationLandingFromObveNex -> {
                accountViewModel.onMigrationBannerClicked(MigrationStatusUiType.HARD_MIGRATION)
            }
            AccountItemAction.ToWebPortalFromMainUserMigrationBanner -> {
                // Reads the portal link from the same migration configuration used by the app
                // launch branch.
                val migrationConfiguration =
                    accountViewModel.getMigrationConfigurationUseCase.getConfiguration()
                accountViewModel.accountEvent.value =
                    AccountEvent.OpenWebPortal(
                        migrationConfiguration.accountPortalLink
                    )
            }
            AccountItemAction.MapOptions -> {
                // A named analytics event sent in addition to the generic item event above.
                accountViewModel.accountAnalyticsManager.trackEvent("AccountMapOptionsOpened")
                accountViewModel.accountEvent.value = AccountEvent.GoToMapOptionsGeneralInformation
            }
            AccountItemAction.MobileVerification -> {
                accountViewModel.accountEvent.value = AccountEvent.GoToMobileVerification
            }
            AccountItemAction.ContactHelpDesk -> {
                val phoneNumber = accountViewModel.helpDeskPhoneNumber
                // With no help desk number configured the tap does nothing beyond analytics.
                if (phoneNumber != null) {
                    accountViewModel.accountEvent.value = AccountEvent.CallHelpDesk(phoneNumber)
                }
            }
            // These items fall through with nothing beyond the analytics already sent.
            AccountItemAction.ProfileGuestUser,
            AccountItemAction.ProfileLoggedUser -> Unit // no op
            else -> {
                val countryConfiguration =
                    accountViewModel.getCountryConfigurationUseCase.getCountryConfiguration()
                val targetLanguage = Language.fromUiCulture(accountViewModel.getAccountUiCultureUseCase.resolveUiCulture())

                accountViewModel.accountOptionItemLiveData.value =
                    AccountItemUiModel.AccountOptionItemUiModel(item, true)
                accountViewModel.launch {
                    AccountActionWebViewLoader(accountViewModel, countryConfiguration, item, targetLanguage).load()
                }
            }
        }
    }

    /**
     * Banner taps only send analytics and never navigate; a banner for which fromUiModel finds no
     * variant is not tracked at all.
     */
    override fun onBannerClicked(banner: AccountBannerUiModel) {
        val analyticsManager = activity.accountViewModel.accountAnalyticsManager
        val variant = AccountAnalyticsManager.AccountBannerVariant.fromUiModel(banner)
        if (variant != null) {
            analyticsManager.trackEvent(
                "AccountBannerClicked",
                EventProperty("AccountBannerType", variant.label)
            )
        }
    }
}
