/*
 * Once a page finishes loading, this client reads the CMID and OPERATOR query values from its URL
 * and calls exactly one of its two callbacks: onParametersFound with both values, or onFailure.
 */
package com.mitavik.parking.ui.velravio

import android.net.Uri
import android.webkit.URLUtil
import android.webkit.WebView
import android.webkit.WebViewClient

internal class TelcoEnrichmentParametersWebView(
    private val onParametersFound: (cmId: String, operator: String) -> Unit,
    private val onFailure: () -> Unit
) : WebViewClient() {

    // Reads the telco enrichment parameters from the query of the loaded page's URL.
    override fun onPageFinished(view: WebView, url: String) {
        // An invalid URL fails before any parsing or query lookup.
        if (URLUtil.isValidUrl(url).not()) return onFailure()

        val uri = Uri.parse(url)

        val cmId = uri.getQueryParameter("CMID")
        val operator = uri.getQueryParameter("OPERATOR")

        // Both values must be non-empty, so a URL such as ?CMID=abc with no OPERATOR fails.
        if (cmId.isNullOrEmpty() || operator.isNullOrEmpty()) {
            onFailure()
        } else {
            onParametersFound(cmId, operator)
        }
    }
}
