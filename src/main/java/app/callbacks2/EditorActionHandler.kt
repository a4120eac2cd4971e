/*
 * Routes keyboard editor actions from several input screens to a reaction chosen by kind. Each
 * branch casts target to the type its kind expects and, mostly only for the done action, passes
 * the action to that screen's listener, its view model or its focus and keyboard state. The return
 * value tells the framework whether the action was consumed. It is true in kinds 3, 5 and 6 when
 * the action matched, and false everywhere else so default handling still runs.
 */
package app.callbacks2

import android.view.KeyEvent
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import com.mitavik.core.presentation.customview.CodeVerificationView
import com.mitavik.core.presentation.customview.LoginCodeVerificationView
import com.mitavik.core.presentation.customview.payments.IBANInputEditText
import com.mitavik.onboarding.ui.registration.accountdetails.AccountDetailsActivity
import com.mitavik.onboarding.ui.registration.forgotpassword.ForgotPasswordActivity
import com.mitavik.onboarding.ui.registration.newregistrationaccountdetails.NewRegistrationAccountDetailsActivity
import com.mitavik.parking.ui.pdp.component.inputbottomsheet.InputBottomSheetDialogFragment
import com.mitavik.parking.ui.pdp.component.inputbottomsheet.InputBottomSheetEvent
import com.mitavik.parking.ui.pdp.component.inputbottomsheet.InputValidationStatus

/**
 * Editor action listener shared by several screens; [kind] selects how [target] reacts.
 */
class EditorActionHandler(
    val target: Any,
    val kind: Int
) : TextView.OnEditorActionListener {
    /**
     * Each branch casts target when an event arrives, so a target of the wrong type for its kind
     * throws on the first editor action, not when the handler is built. Any kind outside 0 to 6
     * falls to the last branch.
     */
    override fun onEditorAction(view: TextView?, actionId: Int, event: KeyEvent?): Boolean = when (kind) {
        0 -> {
            val codeView = target as CodeVerificationView
            // Action id 6 is EditorInfo.IME_ACTION_DONE; other actions do nothing here, and the
            // null-safe call skips a view that has no listener.
            if (actionId == 6) codeView.listener?.onCodeCleared()
            false
        }
        1 -> {
            val loginView = target as LoginCodeVerificationView
            if (actionId == 6) loginView.listener?.onCodeCleared()
            false
        }
        2 -> {
            val activity = target as ForgotPasswordActivity
            if (actionId == 6) {
                // Focus leaves the input field before the view model's submit runs.
                activity.binding.inputField.clearFocus()
                activity.viewModel.submit()
            }
            false
        }
        3 -> {
            val ibanInput = target as IBANInputEditText
            // Action 4 (IME_ACTION_SEND) is handled the same as done, and returning true stops the
            // framework from adding its own handling.
            if (actionId == 4 || actionId == 6) {
                (ibanInput.context.getSystemService("input_method") as InputMethodManager)
                    .hideSoftInputFromWindow(ibanInput.editText.windowToken, 2)
                // The keyboard is hidden through the inner edit text's window token with flag 2
                // (HIDE_NOT_ALWAYS), and only then does the surrounding layout drop focus.
                ibanInput.inputLayout.clearFocus()
                true
            } else false
        }
        4 -> {
            val activity = target as NewRegistrationAccountDetailsActivity
            if (actionId == 6) {
                val viewModel = activity.viewModel
                val details = viewModel.accountDetails.h().g()
                // Posts true only when the details text is non-empty and verification is not
                // enabled. For example, text "abc" with verification disabled gives true, while
                // null or empty text, or enabled verification, gives false.
                viewModel.validationFlag.postValue(
                    if ((details == null || details.length == 0) || viewModel.verification.isEnabled) false else true
                )
            }
            false
        }
        5 -> {
            // Touches no target: it only consumes the done action and lets every other action
            // pass.
            actionId == 6
        }
        6 -> {
            val dialog = target as InputBottomSheetDialogFragment
            if (actionId == 6) {
                val viewModel = dialog.viewModel
                val text = dialog.binding.inputEditText.getText().toString()
                // The status is set to InProgress before the submitted text is emitted, so it is
                // already set when InputSubmitted goes out.
                viewModel.validationStatus.setValue(InputValidationStatus.InProgress)
                viewModel.events.setValue(InputBottomSheetEvent.InputSubmitted(text))
                true
            } else false
        }
        else -> {
            val activity = target as AccountDetailsActivity
            if (actionId == 6) {
                val viewModel = activity.accountDetailsViewModel
                val details = viewModel.accountDetails.h().g()
                // Same rule as kind 4, but the result goes to this view model's dirtyFlag.
                viewModel.dirtyFlag.postValue(
                    if ((details == null || details.length == 0) || viewModel.verification.isEnabled) false else true
                )
            }
            false
        }
    }
}
