/*
 * Forwards WebView page events to an optional Listener, replacing a page that fails to load with
 * empty HTML and hiding that replacement load from the listener. replacingFailedPage links the
 * callbacks: onReceivedError sets it before loading the empty data, onPageStarted keeps it only
 * while a data: URL starts, and onPageFinished clears it when that data: page completes. Both URL
 * override hooks defer to the listener and return false when it is null, so the WebView loads the
 * URL itself.
 */
package com.mitavik.core.presentation.screens.webfragment

import android.annotation.TargetApi
import android.graphics.Bitmap
import android.os.Build
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

class CoreWebViewClient(
    private val listener: Listener?
) : WebViewClient() {

    // Set while the empty page that replaces a failed load is loading.
    private var replacingFailedPage = false

    // region WebViewClient
    override fun onPageFinished(view: WebView, url: String) {
        // Every finished page hides the WebView, including the blank page that replaces a failed
        // load.
        view.visibility = View.GONE
        super.onPageFinished(view, url)
        if (replacingFailedPage && url.startsWith("data:")) {
            replacingFailedPage = false
        } else {
            listener?.onPageFinished()
        }
    }

    override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
        // Any start other than the data: replacement clears the flag and is reported. The start of
        // the replacement load is not reported.
        if (!replacingFailedPage || !url.startsWith("data:")) {
            replacingFailedPage = false
            listener?.onPageStarted()
        }
        super.onPageStarted(view, url, favicon)
    }

    override fun onReceivedError(
        view: WebView,
        errorCode: Int,
        description: String,
        failingUrl: String,
    ) {
        super.onReceivedError(view, errorCode, description, failingUrl)
        // The flag is set before loading, so the started and finished callbacks for this load can
        // be recognised by their data: URL.
        replacingFailedPage = true
        view.loadData("", "text/html", "utf-8")
        listener?.onReceivedError(failingUrl, description)
    }

    override fun shouldOverrideUrlLoading(view: WebView, url: String) =
        listener?.shouldOverrideUrl(view, url) ?: false

    /**
     * The request form of this callback exists from API 24. Older devices call the string overload
     * above.
     */
    @TargetApi(Build.VERSION_CODES.N)
    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest) =
        listener?.shouldOverrideUrlLoading(view, request) ?: false
    // endregion

    interface Listener {
        fun onPageStarted()
        fun onPageFinished()
        fun onReceivedError(failingUrl: String, description: String)
        fun shouldOverrideUrl(view: WebView, url: String): Boolean
        fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean
    }
}
