/*
 * Single-argument callback for the cancel-reasons fragment. Selector 0 handles a navigation event
 * by copying the chosen reasons into the shared cancel view model's configuration and moving it to
 * the Summary step. Selector 1 toggles the empty-state view, and any other selector submits a new
 * list to the reasons adapter.
 */
package w2

import com.mitavik.account.ui.accountcancel.AccountCancelConfiguration
import com.mitavik.account.ui.accountcancel.AccountCancelViewModel
import com.mitavik.account.ui.accountcancel.reasons.AccountCancelReasonUiModel
import com.mitavik.account.ui.accountcancel.reasons.AccountCancelReasonsEvent
import com.mitavik.account.ui.accountcancel.reasons.AccountCancelReasonsFragment
import com.mitavik.core.presentation.extensions.setVisible

class AccountCancelReasonsLambda(private val fragment: AccountCancelReasonsFragment, private val selector: Int) :
    Function1<Any?, Any> {

    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(value: Any?): Any =
        when (selector) {
            0 -> {
                when (val event = value as AccountCancelReasonsEvent) {
                    is AccountCancelReasonsEvent.NavigateToSummary -> {
                        val viewModel = fragment.accountCancelViewModel
                        // The configuration is only replaced when one is already present
                        viewModel.configurationSource.value = viewModel.configurationState.value?.let {
                            AccountCancelConfiguration(event.selectedReasons, event.otherReason)
                        }
                        viewModel.updateStep(null, AccountCancelViewModel.Step.Summary)
                    }
                }
                Unit
            }
            1 -> {
                // requireNotNull throws IllegalArgumentException when the binding is null.
                requireNotNull(fragment.binding).emptyState.root.setVisible(value as Boolean)
                Unit
            }
            else -> {
                val adapter = fragment.adapter
                adapter.submitList(value as List<AccountCancelReasonUiModel>)
                // Clearing the item animator turns off change animations for the list.
                requireNotNull(fragment.binding).reasonsList.itemAnimator = null
                Unit
            }
        }
}
