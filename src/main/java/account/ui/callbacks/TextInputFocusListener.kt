package account.ui.callbacks

import android.view.View
import com.google.android.material.textfield.TextInputLayout

/**
 * The three modes behave the same. Text is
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
                // triggered after user action input
                if (!hasFocus) callAfterChange.invoke(textInputLayout.editText?.text.toString())
            }
            1 -> {
                // triggered after user action input
                if (!hasFocus) callAfterChange.invoke(textInputLayout.editText?.text.toString())
            }
            else -> {
                // triggered after user action input
                if (!hasFocus) callAfterChange.invoke(textInputLayout.editText?.text.toString())
            }
        }
    } // endregion
}
