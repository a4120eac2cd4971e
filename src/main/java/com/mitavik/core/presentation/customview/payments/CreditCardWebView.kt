package com.mitavik.core.presentation.customview.payments

import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

/**
 * Web view client of the card registration page. It reports when the page is ready or fails to
 * load, and the outcome the page ends on: a page whose last path segment is "success", "failure"
 * or "cancel". Those result pages are not loaded.
 */
class CreditCardWebView(
    private val handleOnContentReady: () -> Unit,
    private val handleOnContentLoadingError: () -> Unit,
    private val handleOnSuccessVerification: () -> Unit,
    private val handleOnFailedVerification: () -> Unit,
    private val handleOnCancelVerification: () -> Unit,
) : WebViewClient() {

    override fun onPageFinished(view: WebView?, url: String?) {
        handleOnContentReady()
    }

    override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
        // Only the page itself counts; a missing image or script leaves the form usable.
        if (request?.isForMainFrame == true) handleOnContentLoadingError()
    }

    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        when (request?.url?.lastPathSegment?.lowercase()) {
            "success" -> handleOnSuccessVerification()
            "failure" -> handleOnFailedVerification()
            "cancel" -> handleOnCancelVerification()
            else -> return false
        }
        return true
    }
}
