/*
 * Zero-argument callback bound to the summary fragment. Kind 0 runs the learn-more flow through
 * the summary view model and returns Unit; every other kind just returns the fragment's
 * viewModelFactory.
 */
package account.cancel.summary

import com.mitavik.account.ui.accountcancel.summary.AccountCancelSummaryEvent
import com.mitavik.account.ui.accountcancel.summary.AccountCancelSummaryFragment

class AccountCancelSummaryAction(
    val fragment: AccountCancelSummaryFragment,
    val kind: Int, // 0=onClickLearnMore, else=viewModelFactory
) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        0 -> {
            val vm = fragment.summaryViewModel
            vm.accountAnalyticsManager.trackEvent("DeletionLearnMore")
            val url = vm.getLearnMoreLinkUseCase.getLearnMoreLink()
            // A null link posts no navigation event, so the tap only records the analytics event.
            if (url != null) {
                vm.navigationEvent.setValue(AccountCancelSummaryEvent.OpenExternalUrl(url))
            }
            Unit
        }
        1 -> fragment.viewModelFactory
        else -> fragment.viewModelFactory
    }
}
