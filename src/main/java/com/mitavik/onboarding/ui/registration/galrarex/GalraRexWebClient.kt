package com.mitavik.onboarding.ui.registration.galrarex

import android.graphics.Bitmap
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

/**
 * Tells the legal agreement screen when its page has loaded or failed to load. Only the page
 * itself counts as failing, not a missing image or script on it.
 */
class GalraRexWebClient(
    private val onPageLoaded: () -> Unit,
    private val onError: () -> Unit
) : WebViewClient() {

    /** The url being loaded, set by the screen before it loads it. */
    var url: String? = null

    private var mainFrameFailed = false

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        mainFrameFailed = false
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        if (!mainFrameFailed) onPageLoaded()
    }

    override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
        if (request?.isForMainFrame == true) {
            mainFrameFailed = true
            onError()
        }
    }
}
