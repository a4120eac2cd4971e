/*
 * Extension functions that change one compound drawable of a TextView while keeping the other
 * three, and that make the links in its text clickable with a callback. Both text setters install
 * LinkMovementMethod, assign the text, then call handleUrlClicks. handleUrlClicks rewrites the
 * spans of the text that is already set, so it must run after the assignment.
 */
package com.mitavik.core.presentation.extensions

import android.graphics.drawable.Drawable
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.text.style.UnderlineSpan
import android.text.util.Linkify
import android.view.View
import android.widget.TextView
import androidx.core.text.HtmlCompat

/**
 * compoundDrawablesRelative is ordered start, top, end, bottom, so index 2 is the end slot.
 */
@Suppress("unused")
fun TextView.getEndDrawable(): Drawable? = compoundDrawablesRelative[2]

@Suppress("deprecation")
fun TextView.setEndDrawable(drawable: Drawable?) {
    // All four slots are set again, with the current start, top and bottom passed back, so only
    // the end slot changes. The new drawable is sized to its intrinsic bounds.
    setCompoundDrawablesRelativeWithIntrinsicBounds(
        compoundDrawablesRelative[0], compoundDrawablesRelative[1],
        drawable, compoundDrawablesRelative[3]
    )
}

@Suppress("deprecation")
fun TextView.setStartDrawable(drawable: Drawable?) {
    // Same pattern as setEndDrawable, except that only slot 0, the start, is replaced.
    setCompoundDrawablesRelativeWithIntrinsicBounds(
        drawable, compoundDrawablesRelative[1],
        compoundDrawablesRelative[2], compoundDrawablesRelative[3]
    )
}

@Suppress("UNUSED")
fun TextView.setHtmlTextWithLinks(html: String, onUrlClick: (String) -> Unit) {
    movementMethod = LinkMovementMethod.getInstance()
    text = HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY)
    handleUrlClicks(onUrlClick)
}

@Suppress("UNUSED")
fun TextView.setTextWithLinks(text: CharSequence, onUrlClick: (String) -> Unit) {
    @Suppress("DEPRECATION")
    autoLinkMask = Linkify.ALL
    movementMethod = LinkMovementMethod.getInstance()
    this.text = text
    handleUrlClicks(onUrlClick)
}

@Suppress("UNUSED")
fun TextView.handleUrlClicks(onUrlClick: (String) -> Unit) {
    // Only a SpannableString is edited. Any other text type returns here and keeps the default
    // link handling.
    val textStr = this.text as? SpannableString ?: return
    textStr.getSpans(0, textStr.length, URLSpan::class.java).forEach {
        val start = textStr.getSpanStart(it)
        val end = textStr.getSpanEnd(it)
        // Start and end are read before the span is removed, and removing it first leaves a single
        // URLSpan on the range.
        textStr.removeSpan(it)
        val span = object : URLSpan(it.url) {
            override fun onClick(widget: View) {
                // The default open action still runs, then the callback gets the url.
                super.onClick(widget)
                onUrlClick(url)
            }
        }
        textStr.setSpan(span, start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        textStr.setSpan(UnderlineSpan(), start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
    }
}
