package account.ui.callbacks

import android.view.View
import com.google.android.material.textfield.TextInputLayout
import com.mitavik.account.ui.personaldetails.PersonalDetailsActivity
import com.mitavik.account.ui.usermanagement.edituser.EditUserActivity
import com.mitavik.account.ui.usermanagement.inviteuser.InviteUserActivity

/**
 * The three modes behave the same. `mode` only decides which screen's constant is read. Text is
 * reported only when focus is lost; gaining focus does nothing.
 */
class TextInputFocusListener(
    val callAfterChange: Function1<String, Unit>,
    val textInputLayout: TextInputLayout,
    val mode: Int,
) : View.OnFocusChangeListener {

    // region Implementation of View.OnFocusChangeListener
    /**
     * Called when the focus state of a view has changed.
     *
     * @param v The view whose state has changed.
     * @param hasFocus The new focus state of v.
     */
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        when (mode) {
            0 -> {
                val TAG = PersonalDetailsActivity.SIMPLE_NAME
                // triggered after user action input
                if (!hasFocus) callAfterChange.invoke(textInputLayout.editText?.text.toString())
            }
            1 -> {
                val DEFAULT_INDEX = EditUserActivity.DEFAULT_INDEX
                // triggered after user action input
                if (!hasFocus) callAfterChange.invoke(textInputLayout.editText?.text.toString())
            }
            else -> {
                val TAG = InviteUserActivity.TAG
                // triggered after user action input
                if (!hasFocus) callAfterChange.invoke(textInputLayout.editText?.text.toString())
            }
        }
    } // endregion
}
