/*
 * Acts as a one-argument callback for the switch-account bottom sheet, and kind picks its role.
 * Kind 0 turns a SwitchAccountBottomSheetEvent into UI changes: it dismisses the sheet, opens a
 * logout confirmation dialog or fills the views. Kind 1 is a close-click handler, and any other
 * kind handles the main button. The click handlers change no views themselves; they only post
 * events to the view model's bottomSheetEvents or navigationEvents.
 */
package switchaccount.sheet

import android.view.View
import androidx.core.view.isVisible
import com.mitavik.account.R
import com.mitavik.account.ui.switchaccount.LogoutAllAccountsDialogListener
import com.mitavik.account.ui.switchaccount.SwitchAccountBottomSheetEvent
import com.mitavik.account.ui.switchaccount.SwitchAccountBottomSheetFragment
import com.mitavik.account.ui.switchaccount.SwitchAccountNavigationEvent
import com.mitavik.core.presentation.customview.dialog.ConfirmationDialog
import com.mitavik.core.presentation.customview.dialog.ConfirmationDialogSpec
import com.mitavik.core.presentation.utils.resolveText

class SwitchAccountSheetCallback(val fragment: SwitchAccountBottomSheetFragment, val kind: Int) :
    (Any?) -> Unit {
    override fun invoke(input: Any?) {
        when (kind) {
            // The cast throws ClassCastException if kind 0 receives anything other than a
            // SwitchAccountBottomSheetEvent, including null.
            0 -> when (val event = input as SwitchAccountBottomSheetEvent) {
                SwitchAccountBottomSheetEvent.DismissSheet -> fragment.dismiss()
                SwitchAccountBottomSheetEvent.DisplayLogoutAllAccountsConfirmationDialog ->
                    ConfirmationDialog.newInstance(
                        ConfirmationDialogSpec(
                            title = fragment.getString(R.string.account_switch_account_logout_all_accounts_dialog_title),
                            message = fragment.getString(R.string.account_switch_account_logout_all_accounts_dialog_message),
                            positiveButtonText = fragment.getString(
                                R.string.account_switch_account_logout_all_accounts_dialog_positive_button
                            ),
                            negativeButtonText = fragment.getString(
                                R.string.account_switch_account_logout_all_accounts_dialog_negative_button
                            ),
                            style = ConfirmationDialog.Style.DESTRUCTIVE
                        )
                    ).apply {
                        // The listener is attached before show, so it is in place from the first
                        // display. The dialog goes to the activity's fragment manager under the
                        // tag ConfirmationDialog, not to the sheet's child manager.
                        listener = LogoutAllAccountsDialogListener(fragment)
                    }.show(
                        fragment.requireActivity().supportFragmentManager,
                        "ConfirmationDialog"
                    )

                is SwitchAccountBottomSheetEvent.DisplayInfo -> {
                    fragment.binding.title.text = event.uiModel.title.resolveText(fragment.requireContext())
                    // A null description sets the text to null. Visibility is still taken from
                    // isDescriptionDisplayed, so the view can appear with no text.
                    fragment.binding.description.text = event.uiModel.description?.resolveText(fragment.requireContext())
                    fragment.binding.description.isVisible = event.uiModel.isDescriptionDisplayed
                    fragment.binding.buttonIcon.setImageResource(event.uiModel.buttonIcon)
                    fragment.binding.buttonText.text = event.uiModel.buttonText.resolveText(fragment.requireContext())
                    fragment.adapter.submitList(event.uiModel.accounts)
                    fragment.binding.closeButton.isVisible = event.uiModel.isCancelable
                    // The same flag drives the close button and the fragment's own cancelable
                    // state. A sheet that hides the close button therefore also cannot be
                    // dismissed by back press or an outside touch.
                    fragment.isCancelable = event.uiModel.isCancelable
                }
            }

            1 -> {
                // The bare cast only checks that the argument is a View. A non-View input throws
                // before anything is posted.
                input as View
                // postValue delivers DismissSheet later on the main thread. The kind 0 branch
                // handles that event by calling dismiss.
                fragment.viewModel.bottomSheetEvents.postValue(SwitchAccountBottomSheetEvent.DismissSheet)
            }

            else -> {
                input as View
                with(fragment.viewModel) {
                    // Mode ordinal 1 adds another account, ordinal 0 asks to log out of all accounts
                    when (mode.ordinal) {
                        1 -> {
                            accountAnalyticsManager.logEvent("AddingAnotherAccount")
                            navigationEvents.postValue(SwitchAccountNavigationEvent.OpenFrontDesk)
                            // OpenFrontDesk is posted before DismissSheet, so the navigation
                            // request is queued ahead of the sheet closing.
                            bottomSheetEvents.postValue(SwitchAccountBottomSheetEvent.DismissSheet)
                        }

                        0 -> {
                            accountAnalyticsManager.logEvent("TapLogoutAllAccounts")
                            // This event is handled by the kind 0 branch, which builds the
                            // destructive confirmation dialog. The logout itself is left to
                            // LogoutAllAccountsDialogListener.
                            bottomSheetEvents.postValue(SwitchAccountBottomSheetEvent.DisplayLogoutAllAccountsConfirmationDialog)
                        }

                        else -> throw NoWhenBranchMatchedException()
                    }
                }
            }
        }
    }
}
