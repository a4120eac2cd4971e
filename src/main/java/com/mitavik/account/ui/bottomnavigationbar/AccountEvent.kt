/*
 * Defines the one-off events the account screen's view model can hand to its UI. Variants that
 * need data are data classes carrying it, such as a URL, a phone number, a membership type or
 * suspension details. The rest are objects, so each is one shared instance with no payload.
 */
package com.mitavik.account.ui.bottomnavigationbar

import com.mitavik.core.domain.models.account.MembershipType
import com.mitavik.core.presentation.models.account.AccountSuspendedInfoUiModel

/**
 * Being sealed, all subclasses sit in this class, so a `when` used as an expression over an
 * AccountEvent must cover every variant or have an else branch.
 */
sealed class AccountEvent {
    data class ShowAccountIsSuspendedCallToActionError(
        val accountSuspendedInfoUiModel: AccountSuspendedInfoUiModel
    ) : AccountEvent()

    data class OpenWebView(val url: String) : AccountEvent()
    /**
     * Carries the deep link together with a package name for the target app.
     */
    data class LaunchEasyParkApp(val deepLink: String, val epPackageName: String) : AccountEvent()
    data class OpenWebPortal(val url: String) : AccountEvent()
    data class CallHelpDesk(val phoneNumber: String) : AccountEvent()
    data class GoToLegacyChangePaymentMethod(val url: String) : AccountEvent()
    data class GoToTrialMembershipScreen(val membershipType: MembershipType) : AccountEvent()
    object GoToMobileVerification : AccountEvent()
    object GoToNativePaymentMethod : AccountEvent()
    object GoToLoginScreenFromGuestMode : AccountEvent()
    object GoToFrontDeskScreenFromGuestMode : AccountEvent()
    object GoToNewFrontDeskScreenFromGuestMode : AccountEvent()
    object GoToMapScreen : AccountEvent()
    object GoToMapOptionsGeneralInformation : AccountEvent()
    object GoToUserManagementScreen : AccountEvent()
    object GoToPaymentMethod : AccountEvent()
    object GoToPersonalDetails : AccountEvent()
    object GoToVehicles : AccountEvent()
    object GoToFavouriteLocations : AccountEvent()
    object GoToInvoices : AccountEvent()
    object GoToLanguage : AccountEvent()
    object GoToReminders : AccountEvent()
    object GoToMarketingReminders : AccountEvent()
    object GoToSingleIntervalReminders : AccountEvent()
    object GoToUtilities : AccountEvent()
    object GoToMembershipUpsellFlow : AccountEvent()
    object GoToMigrationFlow : AccountEvent()
    object GoToPendingPaymentsScreen : AccountEvent()
    object GoToChangeMembership : AccountEvent()
    object GoToMyMembership : AccountEvent()
    object OpenSwitchAccounts : AccountEvent()
    object OpenSwitchAccountsForLogout : AccountEvent()
    object OpenLogoutDialog : AccountEvent()
    object GoToCustomViews : AccountEvent()
    object ShowItemDisabledDueToMigrationDialog : AccountEvent()
    object ShowAccountSubUserWarningDialog : AccountEvent()
    /**
     * Reports the outcome of syncing push notification audit logs as a plain flag.
     */
    data class SyncPushNotificationAuditLogsResult(val success: Boolean) : AccountEvent()
    /**
     * The message defaults to null, so the error can be raised with no text.
     */
    data class ShowAccountIsSuspendedError(val message: String? = null) : AccountEvent()
    object RestartApp : AccountEvent()
}
