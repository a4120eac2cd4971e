/*
 * Styles a tariff string so that the part from its first slash on reads as a smaller, muted
 * suffix.
 */
package com.mitavik.parking.utils

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import androidx.core.content.ContextCompat
import com.mitavik.parking.R
import java.util.regex.Matcher
import java.util.regex.Pattern

internal fun styleTariff(
    context: Context,
    tariff: String,
): SpannableString {

    val spannable = SpannableString(tariff)
    // Everything from a slash to the end of the tariff is shown smaller and in a muted color
    val pattern: Pattern = Pattern.compile("(?:[//].*$)")
    val matcher: Matcher = pattern.matcher(tariff)

    // Spans run from the match start to tariff.length, not to matcher.end(); e.g. "2,50 €/h"
    // (length 8) styles indices 6 to 8, which is "/h", and a tariff without a slash gets no spans.
    while (matcher.find()) {
        spannable.setSpan(
            RelativeSizeSpan(0.85F),
            matcher.start(), tariff.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE,
        )
        spannable.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(context, R.color.tertiary_subheadline_text_color),
            ),
            matcher.start(), tariff.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE,
        )
    }

    return spannable
}
