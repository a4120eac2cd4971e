package com.mitavik.core.presentation.extensions

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat

/** Tints the drawable with the given color resource,
 * doing nothing if no color is given */
fun Drawable.tintDrawable(context: Context, @ColorRes tintColor: Int?) {
    // A null color leaves any existing tint in place rather than clearing it.
    tintColor?.let {
        val color = ContextCompat.getColor(context, it)
        DrawableCompat.setTint(this, color)
    }
}
