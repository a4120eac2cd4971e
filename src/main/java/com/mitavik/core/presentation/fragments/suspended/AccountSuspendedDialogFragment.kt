/*
 * Carries the suspension info as a parcelable in the fragment arguments and turns it back into the
 * domain call to action when the dialog is built. The positive button dismisses the dialog and
 * hands that call to action to the view model. The dialog observes the view model's events and
 * opens the URL of an OpenIdealLink or OpenPendingCtaUrl event in a browser-capable app; a
 * DisplaySuspendInfo event is ignored here. The dialog must be created with newInstance, because
 * onCreateDialog needs the argument it sets.
 */
package com.mitavik.core.presentation.fragments.suspended

import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import com.mitavik.core.di.CoreApplication
import com.mitavik.core.presentation.ViewModelFactory
import com.mitavik.core.presentation.models.account.AccountSuspendedInfoUiModel
import com.mitavik.core.presentation.models.account.AccountSuspendedInfoUiModelParcelable
import com.mitavik.core.presentation.models.account.SuspendedAccountCallToAction
import com.mitavik.core.presentation.models.account.SuspendedAccountCallToActionParcelable
import com.mitavik.core.presentation.utils.resolveText
import javax.inject.Inject

/**
 * Tells the user that the account is suspended, and why; its button leads to what the suspension
 * asks for.
 */
class AccountSuspendedDialogFragment : DialogFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Scoped to this fragment, not to the activity.
     */
    val viewModel: AccountSuspendedViewModel by viewModels { viewModelFactory }

    var alertDialog: AlertDialog? = null

    override fun onAttach(context: Context) {
        CoreApplication.from(context).inject(this)
        super.onAttach(context)
    }

    @Suppress("DEPRECATION")
    /**
     * What the positive button leads to, read from the arguments when the dialog is created.
     */
    lateinit var callToAction: SuspendedAccountCallToAction

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // requireArguments throws when the fragment has no arguments, and !! throws when the info
        // entry is missing, so the dialog works only when made with newInstance.
        val info = requireArguments().getParcelable<AccountSuspendedInfoUiModelParcelable>(ARG_INFO)!!
        // This mapping must stay the exact reverse of the one in newInstance. Because both when
        // expressions must cover every case, a new call-to-action type fails to compile until both
        // sides handle it.
        callToAction = when (val action = info.callToAction) {
            is SuspendedAccountCallToActionParcelable.PendingIdealInvoicesParcelable ->
                SuspendedAccountCallToAction.PendingIdealInvoices(action.url)
            is SuspendedAccountCallToActionParcelable.PendingUrlParcelable ->
                SuspendedAccountCallToAction.PendingUrl(action.url)
            SuspendedAccountCallToActionParcelable.NoActionParcelable -> SuspendedAccountCallToAction.NoAction
        }
        // The owner is the fragment itself, not a view lifecycle; onCreateDialog runs without a
        // view of the fragment's own.
        viewModel.events.observe(this) { event ->
            val url = when (event) {
                is AccountSuspendedEvent.OpenIdealLink -> event.url
                is AccountSuspendedEvent.OpenPendingCtaUrl -> event.url
                is AccountSuspendedEvent.DisplaySuspendInfo -> return@observe
            }
            try {
                // NEW_TASK starts the page in a task of its own, so the page does not open inside
                // this app's task.
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            } catch (exception: ActivityNotFoundException) {
                // No app can open the page; the dialog is closed all the same.
            }
        }
        // The builder's title is the suspension reason, and the message is the suspension message.
        return AlertDialog.Builder(requireContext())
            .setTitle(info.suspendedReason)
            .setMessage(info.suspendedMessage)
            .setPositiveButton(info.positiveButtonText.resolveText(requireContext())) { dialog, _ ->
                dialog.dismiss()
                // The dialog is dismissed before the call to action is passed on, so any page it
                // leads to opens after the dialog closes.
                viewModel.onPositiveButtonClicked(callToAction)
            }
            .create()
            .also { alertDialog = it }
    }

    companion object {
        private const val ARG_INFO = "account_suspended_info"

        fun newInstance(info: AccountSuspendedInfoUiModel) = AccountSuspendedDialogFragment().apply {
            // The domain call to action is turned into its parcelable form, so it fits into the
            // argument bundle. NoAction maps to the NoActionParcelable object.
            val callToAction = when (val action = info.callToAction) {
                is SuspendedAccountCallToAction.PendingIdealInvoices ->
                    SuspendedAccountCallToActionParcelable.PendingIdealInvoicesParcelable(action.url)
                is SuspendedAccountCallToAction.PendingUrl ->
                    SuspendedAccountCallToActionParcelable.PendingUrlParcelable(action.url)
                SuspendedAccountCallToAction.NoAction -> SuspendedAccountCallToActionParcelable.NoActionParcelable
            }
            // All of the info travels in one parcelable under ARG_INFO, so it is kept when the
            // fragment is recreated.
            arguments = bundleOf(
                ARG_INFO to AccountSuspendedInfoUiModelParcelable(
                    info.suspendedMessage,
                    info.suspendedReason,
                    info.positiveButtonText,
                    callToAction
                )
            )
        }
    }
}
