/*
 * Gives a button the primary look: the selector background drawable and the primary accent text
 * color.
 */
package com.mitavik.core.presentation.extensions

import android.widget.Button
import androidx.core.content.ContextCompat
import com.mitavik.core.R

fun Button.applyPrimaryStyle() {
    setBackgroundResource(R.drawable.primary_button_background_selector)
    setTextColor(ContextCompat.getColor(context, R.color.accentForegroundPrimary))
}
