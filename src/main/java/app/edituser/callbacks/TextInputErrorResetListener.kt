package app.edituser.callbacks

import com.google.android.material.textfield.TextInputLayout

/**
 * Text changed listener that forwards the new text and disables the error state of the [TextInputLayout].
 * - 0: used by the edit user screen
 * - else: used by the invite user screen
 */
class TextInputErrorResetListener(
    private val callAfterChange: (String) -> Unit,
    private val textInputLayout: TextInputLayout,
    private val type: Int,
) : (String) -> Unit {
    override fun invoke(text: String) {
        // Both branches do the same thing: they forward the text first, then clear the error state
        // on the layout.
        when (type) {
            0 -> {
                callAfterChange(text)
                textInputLayout.isErrorEnabled = false
            }
            else -> {
                callAfterChange(text)
                textInputLayout.isErrorEnabled = false
            }
        }
    }
}
