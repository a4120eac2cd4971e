/*
 * Click handler for the cancel-reasons screen that posts a NavigateToSummary event to the view
 * model. Selector 0 posts it with no reasons. Any other selector collects the selected predefined
 * reason ids and the selected other-reason text from the current list, posts them, and then
 * records an analytics event with their total.
 */
package w2

import android.view.View
import com.mitavik.account.ui.accountcancel.reasons.AccountCancelReasonUiModel
import com.mitavik.account.ui.accountcancel.reasons.AccountCancelReasonsEvent
import com.mitavik.account.ui.accountcancel.reasons.AccountCancelReasonsFragment
import com.mitavik.core.utils.analytics.EventProperty

class AccountCancelReasonsClickListener(private val fragment: AccountCancelReasonsFragment, private val selector: Int) :
    View.OnClickListener {

    override fun onClick(view: View?) {
        when (selector) {
            0 -> {
                fragment.reasonsViewModel.navigationEvents.value =
                    AccountCancelReasonsEvent.NavigateToSummary(emptyList(), null)
            }
            else -> {
                val viewModel = fragment.reasonsViewModel
                val selectedReasons = ArrayList<Long>()
                var otherReason: String? = null
                // A null reasons list leaves both values empty, so the summary gets an empty list
                // and null text.
                viewModel.reasons.value?.forEach { next ->
                    when (next) {
                        is AccountCancelReasonUiModel.OtherReason -> {
                            if (next.selected)
                                // If several OtherReason items are selected, the last one in the
                                // list wins.
                                otherReason = next.text
                        }
                        is AccountCancelReasonUiModel.PredefinedReason -> {
                            if (next.selected)
                                selectedReasons.add(next.id)
                        }
                        else -> {}
                    }
                }
                viewModel.navigationEvents.value =
                    AccountCancelReasonsEvent.NavigateToSummary(selectedReasons, otherReason)
                // A filled-in other reason counts as one more reason
                val totalReasons = selectedReasons.size + (if (otherReason != null) 1 else 0)
                // For example, two predefined ids plus other text give ReasonsCount 3. The event
                // is tracked only after the navigation event has been posted.
                viewModel.accountAnalyticsManager.trackEvent(
                    "DeletionGoAhead",
                    EventProperty("ReasonsCount", totalReasons)
                )
            }
        }
    }
}
