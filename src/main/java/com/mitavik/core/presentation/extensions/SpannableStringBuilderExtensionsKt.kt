/*
 * Styles the first occurrence of a substring inside a spannable builder. It either colors the
 * match with the brand accent or turns it into an underlined, accent-colored clickable span that
 * runs a callback. Text that isn't found is left untouched.
 */
package com.mitavik.core.presentation.extensions

import android.content.res.Resources
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.core.content.res.ResourcesCompat
import com.mitavik.core.R

/**
 * Extension for styling primary accent.
 */
fun SpannableStringBuilder.setAccentSpan(text: String, resources: Resources) {
    // Only the first case-sensitive match is styled; e.g. "Terms" in "Terms and Terms" covers
    // characters 0 to 5 only.
    val startSpanIndex = indexOf(text)
    if (startSpanIndex >= 0) {
        setSpan(
            ForegroundColorSpan(
                ResourcesCompat.getColor(
                    resources,
                    R.color.accentBrand,
                    null
                )
            ),
            startSpanIndex,
            startSpanIndex + text.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }
}

/**
     * Extension for styling clickable link.
     */
fun SpannableStringBuilder.setLinkSpan(
    text: String,
    resources: Resources,
    onClick: () -> Unit
) {
    val startSpanIndex = indexOf(text)
    val endSpanIndex = startSpanIndex + text.length
    if (startSpanIndex != -1) {
        setSpan(
            object : ClickableSpan() {
                override fun onClick(view: View) {
                    onClick.invoke()
                }

                // Runs whenever the span is drawn; it replaces the default link look with an
                // underline and the accent color, read from resources each time.
                override fun updateDrawState(textPaint: TextPaint) {
                    textPaint.isUnderlineText = true
                    textPaint.color = ResourcesCompat.getColor(
                        resources,
                        R.color.accentBrand,
                        null
                    )
                }
            },
            startSpanIndex,
            endSpanIndex,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }
}
