package com.mitavik.core.presentation.extensions

import android.view.GestureDetector
import android.view.MotionEvent
import com.google.android.material.internal.CheckableImageButton

/** Gesture listener that reports the checked state
 * of the end icon button on a single tap
 * */
class EndIconGestureListener(
    private val onCheckedChanged: (Boolean?) -> Unit,
    private val button: CheckableImageButton
) : GestureDetector.SimpleOnGestureListener() {
    override fun onSingleTapUp(e: MotionEvent): Boolean {
        // Reports the checked state at tap-up; returning false leaves the event unconsumed.
        onCheckedChanged(button.isChecked)
        return false
    }
}
