/*
 * Opens the string as a URL in a Custom Tab with the app's toolbar color, a share action, the page
 * title and a bottom-up start animation. URLs containing pdf go through an embedded document
 * viewer instead. Any exception is logged rather than thrown.
 */
package com.mitavik.core.presentation.extensions

import android.content.Context
import android.net.Uri
import android.util.Log
import androidx.browser.customtabs.CustomTabColorSchemeParams
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import com.mitavik.core.R

fun String.openUrl(context: Context) {
    try {
        // Check if link is a PDF. If it is, we use google docs to open it
        val link = when {
            // The match ignores case and can fall anywhere in the string, even in a query; the
            // whole original URL is encoded into the url parameter.
            this.contains("pdf", true) -> "https://docs.google.com/gview?embedded=true&url=${Uri.encode(this)}"
            else -> this
        }
        // OR with -0x1000000 sets the alpha byte to FF, so the toolbar color is always fully
        // opaque.
        val toolbarColor = (
            ContextCompat.getColor(context, R.color.backgroundPrimary)
                or -0x1000000
            )
        val schemeParams = CustomTabColorSchemeParams.Builder()
            .setToolbarColor(toolbarColor)
            .build()
        val intent = CustomTabsIntent.Builder()
            .setDefaultColorSchemeParams(schemeParams)
            .setShareState(CustomTabsIntent.SHARE_STATE_ON)
            .setStartAnimations(context, R.anim.from_bottom_to_top, R.anim.no_animation)
            .setShowTitle(true)
            .build()
        intent.launchUrl(context, Uri.parse(link))
    } catch (e: Exception) {
        Log.e("String.openUrl", e.localizedMessage, e)
    }
}
