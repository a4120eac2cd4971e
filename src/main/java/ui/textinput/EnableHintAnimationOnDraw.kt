/*
 * Turns hint animation on just before each draw and returns true so drawing goes ahead.
 */
package ui.textinput

import android.view.ViewTreeObserver
import com.google.android.material.textfield.TextInputLayout

class EnableHintAnimationOnDraw(
    private val textInputLayout: TextInputLayout
): ViewTreeObserver.OnPreDrawListener {
    override fun onPreDraw(): Boolean {
        textInputLayout.isHintAnimationEnabled = true
        return true
    }
}
