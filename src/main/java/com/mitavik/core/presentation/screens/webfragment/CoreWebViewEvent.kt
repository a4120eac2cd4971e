/*
 * Events the web view model emits: load a possibly null URL with optional account data, or show
 * loading.
 */
package com.mitavik.core.presentation.screens.webfragment

import com.mitavik.core.domain.models.account.WebViewAccountData

sealed class CoreWebViewEvent {
    data class LoadResources(val url: String?, val webViewAccountData: WebViewAccountData?) :
        CoreWebViewEvent()

    object Loading : CoreWebViewEvent()
}
