/*
 * Turns an account item action into an analytics call. Most actions log a fixed event name through
 * AccountAnalyticsManager. The trial membership upsell action is tracked as a banner click through
 * MembershipUpSellAnalyticsManager, and any action not listed sends nothing.
 */
package com.mitavik.account.domain.usecase

import com.mitavik.account.domain.model.bottomnavigationbar.AccountItemAction
import com.mitavik.account.ui.analytics.AccountAnalyticsManager
import com.mitavik.core.domain.models.upsell.UpSellSource
import com.mitavik.core.domain.models.upsell.UpSellType
import com.mitavik.core.presentation.analytics.MembershipUpSellAnalyticsManager

class SendAnalyticEventForInformationItemUseCase(
    private val accountAnalyticsManager: AccountAnalyticsManager,
    private val membershipUpSellAnalyticsManager: MembershipUpSellAnalyticsManager
) {
    fun sendEvent(accountItem: AccountItemAction) {
        // Because of the else branch, a new AccountItemAction value compiles without a case here
        // and logs nothing until one is added.
        when (accountItem) {
            AccountItemAction.HowDoesItWork -> accountAnalyticsManager.logEvent("AccountHowDoesItWork")
            AccountItemAction.WhereDoesItWork -> accountAnalyticsManager.logEvent("AccountWhereDoesItWork")
            AccountItemAction.ThirdPartyLicenses -> accountAnalyticsManager.logEvent("AccountThirdPartyLicenses")
            AccountItemAction.Announcements -> accountAnalyticsManager.logEvent("AccountAnnouncements")
            // Event names do not always mirror action names. TermsAndConditions logs
            // "AccountConditions", ProfileLoggedUser logs "AccountUserManagement" and
            // ProfileGuestUser logs "AccountGuestSignUp", so search by the string when tracing an
            // event.
            AccountItemAction.TermsAndConditions -> accountAnalyticsManager.logEvent("AccountConditions")
            AccountItemAction.Language -> accountAnalyticsManager.logEvent("AccountLanguage")
            AccountItemAction.FavouriteLocations -> accountAnalyticsManager.logEvent("AccountFavoriteLocations")
            AccountItemAction.ProfileLoggedUser -> accountAnalyticsManager.logEvent("AccountUserManagement")
            AccountItemAction.ProfileGuestUser -> accountAnalyticsManager.logEvent("AccountGuestSignUp")
            AccountItemAction.Vehicles -> accountAnalyticsManager.logEvent("AccountVehicles")
            AccountItemAction.MyMembership -> accountAnalyticsManager.logEvent("AccountMyMembership")
            AccountItemAction.PersonalDetails -> accountAnalyticsManager.logEvent("AccountPersonalDetails")
            AccountItemAction.Utilities -> accountAnalyticsManager.logEvent("AccountUtilities")
            AccountItemAction.PaymentMethod -> accountAnalyticsManager.logEvent("AccountPaymentMethod")
            AccountItemAction.Invoices -> accountAnalyticsManager.logEvent("AccountInvoices")
            AccountItemAction.Reminders -> accountAnalyticsManager.logEvent("AccountReminders")
            AccountItemAction.MarketingCommunications -> accountAnalyticsManager.logEvent("AccountMarketingCommunication")
            AccountItemAction.Logout -> accountAnalyticsManager.logEvent("AccountLogout")
            // This is the only action sent to the upsell manager, with the B2C trial upsell type
            // and ACCOUNT as its source.
            AccountItemAction.TrialMembershipUpSell -> membershipUpSellAnalyticsManager.trackBannerClicked(type = UpSellType.B2CTrialUpSell, source = UpSellSource.ACCOUNT)
            else -> Unit
        }
    }
}
