package com.mitavik.core.presentation.extensions

import android.view.ViewGroup
import androidx.core.view.isVisible
import com.google.android.material.internal.CheckableImageButton
import com.google.android.material.textfield.TextInputLayout

fun ViewGroup.findEndIconButton(): CheckableImageButton? {
    for (i in 0 until childCount) {
        // Depth-first: returns the first visible CheckableImageButton, skipping hidden ones.
        when (val child = getChildAt(i)) {
            is ViewGroup -> child.findEndIconButton()?.let { return it }
            is CheckableImageButton -> if (child.isVisible) return child
        }
    }
    return null
}

/**
 * Sets the text with the hint animation disabled,
 * re-enabling the hint animation before the next draw.
 */
fun TextInputLayout.setHintText(text: String?) {
    isHintAnimationEnabled = false
    editText?.setText(text)
    // The listener is never removed, so it runs before every later draw; true lets each draw
    // proceed.
    viewTreeObserver.addOnPreDrawListener {
        isHintAnimationEnabled = true
        true
    }
}
