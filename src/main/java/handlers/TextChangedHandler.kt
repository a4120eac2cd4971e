package handlers

import android.view.View
import com.google.android.material.textfield.TextInputLayout
import com.mitavik.core.presentation.extensions.setVisible

/**
 * Forwards the new text of a field to [callAfterChange], then clears the field's error and shows
 * its helper view again, as case 5 of app.dispatch.MultiCaseFunction does. [kind] tells the call
 * sites apart.
 */
class TextChangedHandler(
    private val callAfterChange: (String) -> Unit,
    private val kind: Int,
    private val textInputLayout: TextInputLayout,
    private val helperView: View?
) : (String) -> Unit {
    override fun invoke(text: String) {
        callAfterChange(text)
        textInputLayout.isErrorEnabled = false
        helperView?.setVisible(true)
    }
}
