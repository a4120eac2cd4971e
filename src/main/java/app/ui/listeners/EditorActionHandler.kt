/*
 * Handles keyboard editor actions on a password field: on Done it clears the field's focus and
 * reports the input interaction to the reset-password screen's view model.
 */
package app.ui.listeners

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import com.mitavik.core.presentation.BaseActivity
import com.mitavik.onboarding.ui.registration.resetpassword.ResetPasswordActivity
import com.mitavik.onboarding.ui.registration.resetpasswordold.ResetPasswordActivityOld

class EditorActionHandler(private val editText: EditText, private val activity: BaseActivity, private val mode: Int)
    : TextView.OnEditorActionListener {
    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        when (mode) {
            // Mode 0 expects a ResetPasswordActivity and any other mode a
            // ResetPasswordActivityOld; the cast runs before the action check, so a mismatched
            // activity throws ClassCastException on any action.
            0 -> {
                val resetActivity = activity as ResetPasswordActivity
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    editText.clearFocus()
                    resetActivity.viewModel.onPasswordInputInteraction()
                }
                // Returning false leaves the action unconsumed, so the default Done handling still
                // runs.
                return false
            }
            else -> {
                val resetActivity = activity as ResetPasswordActivityOld
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    editText.clearFocus()
                    resetActivity.viewModel.onPasswordInputInteraction()
                }
                return false
            }
        }
    }
}
