/*
 * Drives the bank selection screen by running one callback per action value against the activity's
 * binding, adapter, overlay and view model. A loaded list fills the adapter. Screen events switch
 * the view animator between list, loading and error children, and update the progress overlay,
 * error view and confirm button. A bank click stores the bank and posts SelectedBank on the view
 * model's events; when that event arrives through action 2 it enables confirm. A submitted
 * validation opens a deep link and ends the screen.
 */
package bankselection

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import androidx.core.view.isVisible
import com.mitavik.account.ui.paymentmethod.bankselection.BankSelectionActivity
import com.mitavik.account.ui.paymentmethod.bankselection.BankSelectionEvent
import com.mitavik.account.ui.paymentmethod.bankselection.RetryBanksAction
import com.mitavik.core.domain.models.banks.Bank
import com.mitavik.core.error.getErrorMessage
import com.mitavik.core.presentation.utils.showError

/**
 * Callbacks of the bank selection screen. [action] picks the callback:
 * 0 = back click, 1 = bank list loaded, 2 = screen event, anything else = bank clicked.
 */
class BankSelectionHandler(
    private val activity: BankSelectionActivity,
    private val action: Int
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (action) {
            0 -> activity.onBackPressed()
            1 -> {
                @Suppress("UNCHECKED_CAST")
                val banks = value as List<Bank>
                // Child 0 holds the list, Loading uses child 1 and LoadingFailed uses child 2, so
                // these indexes must keep matching the view animator's child order.
                activity.binding.viewAnimator.displayedChild = 0
                activity.adapter.banks = banks
                activity.adapter.notifyDataSetChanged()
                // An empty list still shows child 0 and reveals noBanksView over it, rather than
                // switching to the error child.
                activity.binding.noBanksView.isVisible = banks.isEmpty()
            }
            2 -> {
                val event = value as BankSelectionEvent
                when (event) {
                    is BankSelectionEvent.Loading -> {
                        activity.binding.viewAnimator.displayedChild = 1
                        activity.progressOverlayHelper.scheduleHide()
                    }
                    is BankSelectionEvent.LoadingFinished -> activity.progressOverlayHelper.hide()
                    is BankSelectionEvent.LoadingFailed -> {
                        // The overlay is hidden before the error child is shown. The retry action
                        // receives the activity so that it can request the banks again.
                        activity.progressOverlayHelper.hide()
                        activity.binding.viewAnimator.displayedChild = 2
                        activity.binding.errorView.showError(
                            getErrorMessage(activity, event.exception, false),
                            RetryBanksAction(activity)
                        )
                    }
                    is BankSelectionEvent.SelectedBank -> activity.binding.confirmButton.isEnabled = true
                    is BankSelectionEvent.OnBankValidationSubmitted -> confirmBankSelection(event)
                }
            }
            else -> {
                val bank = value as Bank?
                val viewModel = activity.viewModel
                // A null bank is ignored, so the stored selection and the confirm button's state
                // stay as they were.
                if (bank != null) {
                    viewModel.selectedBank = bank
                    viewModel.events.setValue(BankSelectionEvent.SelectedBank())
                }
            }
        }
    }

    private fun confirmBankSelection(event: BankSelectionEvent.OnBankValidationSubmitted) {
        try {
            // bankId is the base URI. Each pair appends its first element as the key and its
            // second as the value, in list order, so pairs (a,1),(b,2) produce base?a=1&b=2.
            val deepLinkUri = Uri.parse(event.bankId)
            val deepLinkUriBuilder = deepLinkUri.buildUpon()
            event.deepLinkConfig.queryParameters.forEach {
                deepLinkUriBuilder.appendQueryParameter(it.first, it.second)
            }
            val deepLinkConfig = deepLinkUriBuilder.build()
            Intent(Intent.ACTION_VIEW, deepLinkConfig).apply {
                // The activity is started from baseContext rather than from the activity, and
                // Android requires FLAG_ACTIVITY_NEW_TASK when starting from a non-activity
                // context.
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                activity.baseContext.startActivity(this)
            }
            // The screen finishes only when startActivity returns normally. If no app handles the
            // URI, the catch shows the error and the screen stays open.
            activity.finish()
        } catch (ex: ActivityNotFoundException) {
            activity.showError(ex)
        }
    }
}
