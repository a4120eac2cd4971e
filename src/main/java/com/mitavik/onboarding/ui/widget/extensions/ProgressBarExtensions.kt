/*
 * Tints a progress bar's indeterminate drawable with a color resource; SRC_IN keeps the drawable's
 * shape but paints it entirely in that color.
 */
package com.mitavik.onboarding.ui.widget.extensions

import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.widget.ProgressBar
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

fun ProgressBar.setIndeterminateColor(@ColorRes resourceColor: Int) {
    indeterminateDrawable.colorFilter =
        PorterDuffColorFilter(ContextCompat.getColor(context, resourceColor), PorterDuff.Mode.SRC_IN)
}
