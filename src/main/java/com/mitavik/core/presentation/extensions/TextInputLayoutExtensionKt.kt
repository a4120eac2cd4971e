package com.mitavik.core.presentation.extensions

import android.annotation.SuppressLint
import android.view.GestureDetector
import android.view.ViewGroup
import androidx.core.view.doOnPreDraw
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
    // The listener runs once, before the next draw, then removes itself and lets that draw
    // proceed.
    doOnPreDraw {
        isHintAnimationEnabled = true
    }
}

/**
 * Reports the end icon's checked state on each tap, so a password toggle can tell whether the
 * text is shown. Does nothing when the layout has no visible end icon yet.
 */
@SuppressLint("ClickableViewAccessibility")
fun TextInputLayout.setOnEndIconCheckedChangeListener(onCheckedChanged: (Boolean?) -> Unit) {
    val button = findEndIconButton() ?: return
    val gestureDetector = GestureDetector(context, EndIconGestureListener(onCheckedChanged, button))
    // Returning false leaves the touch to the button, so it still toggles.
    button.setOnTouchListener { _, event ->
        gestureDetector.onTouchEvent(event)
        false
    }
}
