/*
 * Events the payment-method view model posts to its activity; only LoadWebResources and BackToApp
 * cause any action there.
 */
package com.mitavik.account.ui.legacypaymentmethod

import com.mitavik.core.domain.models.account.WebViewAccountData

sealed class ValtaTraMethodEvent {
    data class LoadWebResources(val url: String?, val webViewAccountData: WebViewAccountData?) :
        ValtaTraMethodEvent()

    object LoadWebView : ValtaTraMethodEvent()
    object BackToApp : ValtaTraMethodEvent()
    data class GoToIdeal(val url: String) : ValtaTraMethodEvent()
}
