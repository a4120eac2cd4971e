package com.mitavik.parking.ui.paymentverification

import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

/**
 * Stand-in for the bank's 3DS payment verification page, whose provider can't be had here. It
 * reports the page load as the real client does and then answers unpaid, unless a test's own call
 * sets [paid]. The bank page's own close link, which ends in [verificationEnd], is not rebuilt.
 */
class PaymentVerificationWebView(
    private val pageFinishedAction: () -> Unit,
    private val pageFailedAction: () -> Unit,
    private val verificationSuccessAction: () -> Unit,
    private val verificationFailedAction: () -> Unit,
    val verificationEnd: () -> Unit
) : WebViewClient() {

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        pageFinishedAction()
        if (paid) verificationSuccessAction() else verificationFailedAction()
    }

    override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
        super.onReceivedError(view, request, error)
        if (request?.isForMainFrame != false) pageFailedAction()
    }

    companion object {
        /** Unpaid unless a test sets it. */
        @JvmStatic
        var paid = false
    }
}
