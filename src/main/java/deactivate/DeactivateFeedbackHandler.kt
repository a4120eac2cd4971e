/*
 * Serves as a callback for the deactivate-account feedback fragment, with the constructor index
 * picking its role. Skip and feedback clicks do not open anything themselves. They post a
 * confirmation request to the view model's events, and the observer role then receives it and
 * shows a deactivating dialog of the matching type. The observer also switches between the
 * content, progress and success layouts, shows failure text, installs a new adapter when reasons
 * load and keeps the adapter's selected reasons in sync. Each view access requires the fragment's
 * nullable binding to be non-null, or it throws.
 */
package deactivate

import android.view.View
import com.mitavik.account.ui.DeactivateFeedbackAdapter
import com.mitavik.account.ui.deactivateAccount.DeactivateAccountFeedbackEvent
import com.mitavik.account.ui.deactivateAccount.DeactivateAccountFeedbackFragment
import com.mitavik.account.ui.deactivateAccount.DeactivateType
import com.mitavik.core.domain.models.account.AccountDeactivationReason
import com.mitavik.core.error.getErrorMessage

// Index 0 observes feedback events, 1 handles the skip click, any other index the feedback click.
class DeactivateFeedbackHandler(val fragment: DeactivateAccountFeedbackFragment, val index: Int) : (Any?) -> Unit {

    override fun invoke(o: Any?) {
        when (index) {
            0 -> onChanged(o as DeactivateAccountFeedbackEvent?)
            1 -> fragment.viewModel.events.setValue(DeactivateAccountFeedbackEvent.RequestSkipConfirmation)
            else -> fragment.viewModel.events.setValue(DeactivateAccountFeedbackEvent.RequestFeedbackConfirmation)
        }
    }

    /**
     * Object events are matched by equality and events that carry data are matched by type. A null
     * event matches no branch and is ignored.
     */
    private fun onChanged(event: DeactivateAccountFeedbackEvent?) {
        when {
            event == DeactivateAccountFeedbackEvent.RequestSkipConfirmation -> {
                fragment.showDeactivatingDialog(DeactivateType.SKIP)
            }

            event == DeactivateAccountFeedbackEvent.RequestFeedbackConfirmation -> {
                fragment.showDeactivatingDialog(DeactivateType.FEEDBACK)
            }

            // Loading hides the progress overlay, the content layout and the success layout,
            // leaving only the progress layout with its in-progress message.
            event == DeactivateAccountFeedbackEvent.ShowLoading -> {
                fragment.progressOverlayHelper.hide()
                requireNotNull(fragment.binding).contentLayout.root.visibility = View.GONE
                requireNotNull(fragment.binding).successLayout.root.visibility = View.GONE
                requireNotNull(fragment.binding).progressLayout.message.text =
                    fragment.getString(com.mitavik.account.R.string.account_deactivate_account_deactivation_in_progress)

                requireNotNull(fragment.binding).progressLayout.root.visibility = View.VISIBLE
            }

            // The progress layout is not hidden here; only the success layout is made visible.
            event == DeactivateAccountFeedbackEvent.AccountDeactivated -> {
                fragment.alertDialog?.dismiss()
                requireNotNull(fragment.binding).successLayout.root.visibility = View.VISIBLE
            }

            // The error text is set only while the fragment has an activity. The content layout is
            // shown either way.
            event is DeactivateAccountFeedbackEvent.AccountDeactivationFailed -> {
                val exception = event.exception
                fragment.alertDialog?.dismiss()
                requireNotNull(fragment.binding).contentLayout.root.visibility = View.VISIBLE
                fragment.activity?.let { activity ->
                    requireNotNull(fragment.binding).contentLayout.errorText.text =
                        getErrorMessage(activity, exception, false)
                }
            }

            event is DeactivateAccountFeedbackEvent.DeactivationReasonsLoaded -> {
                val reasons = event.reasons
                // The reasons must be an ArrayList at run time, or this cast throws. A new adapter
                // replaces any earlier one along with its selections.
                fragment.feedbackAdapter =
                    DeactivateFeedbackAdapter(reasons as ArrayList<AccountDeactivationReason>, fragment)
                requireNotNull(fragment.binding).reasonsList.adapter = fragment.feedbackAdapter
            }

            event is DeactivateAccountFeedbackEvent.DisplaySelectedReasons -> {
                val reasons = event.reasons
                // Clearing and then adding replaces the selection: {A, B} followed by an event
                // with {C} leaves {C}. Before reasons have loaded, the adapter is null and these
                // calls do nothing.
                fragment.feedbackAdapter?.selectedReasons?.clear()
                fragment.feedbackAdapter?.selectedReasons?.addAll(reasons)
                fragment.feedbackAdapter?.notifyDataSetChanged()
            }
        }
    }
}
