package com.mitavik.core.presentation.fragments.suspended

import com.mitavik.core.presentation.BaseViewModel
import com.mitavik.core.presentation.SingleLiveEvent
import com.mitavik.core.presentation.analytics.AccountSuspendedAnalyticsManager
import com.mitavik.core.presentation.models.account.SuspendedAccountCallToAction

class AccountSuspendedViewModel(
    val analyticsManager: AccountSuspendedAnalyticsManager
) : BaseViewModel() {

    val events = SingleLiveEvent<AccountSuspendedEvent>()

    /**
     * The dialog's button leads to what the suspension asks for: paying the pending invoices by
     * iDEAL, opening the given page, or nothing.
     */
    fun onPositiveButtonClicked(callToAction: SuspendedAccountCallToAction) {
        when (callToAction) {
            is SuspendedAccountCallToAction.PendingIdealInvoices ->
                events.value = AccountSuspendedEvent.OpenIdealLink(callToAction.url)
            is SuspendedAccountCallToAction.PendingUrl ->
                events.value = AccountSuspendedEvent.OpenPendingCtaUrl(callToAction.url)
            SuspendedAccountCallToAction.NoAction -> Unit
        }
    }
}
