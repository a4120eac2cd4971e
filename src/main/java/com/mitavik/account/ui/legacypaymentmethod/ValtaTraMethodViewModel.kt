/*
 * Drives a payment-method web view screen by emitting one-shot events through events.
 * loadPaymentMethod first emits LoadWebView synchronously, then launches a coroutine that fetches
 * account data on the IO dispatcher and posts LoadWebResources with a URL and that data. The URL
 * is either the finish URL from the extras or a fetched payment-method URL rewritten with
 * remote-config and deep-link query parameters. handleNavigationUrl returns true when it has
 * consumed a navigation URL and emitted an event for it.
 */
package com.mitavik.account.ui.legacypaymentmethod

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.mitavik.account.domain.usecase.GetPaymentMethodDeepLinkConfigUseCase
import com.mitavik.account.domain.usecase.GetPaymentMethodUrlUseCase
import com.mitavik.account.ui.models.PaymentMethodExtras
import com.mitavik.core.domain.ResourceStatus
import com.mitavik.core.domain.usecases.account.GetWebViewAccountDataUseCase
import com.mitavik.core.presentation.BaseViewModel
import com.mitavik.core.presentation.Extras
import com.mitavik.core.presentation.SingleLiveEvent
import com.mitavik.core.utils.coroutine.CoroutineContextProvider
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

internal class ValtaTraMethodViewModel(
    private val webViewAccountDataUseCase: GetWebViewAccountDataUseCase,
    private val paymentMethodUrlUseCase: GetPaymentMethodUrlUseCase,
    private val paymentMethodDeepLinkConfigUseCase: GetPaymentMethodDeepLinkConfigUseCase,
    private val coroutineContextProvider: CoroutineContextProvider
) : BaseViewModel() {
    /**
     * Set with value in synchronous code and with postValue inside coroutines, so delivery from
     * coroutine bodies does not depend on the thread they resume on.
     */
    val events = SingleLiveEvent<ValtaTraMethodEvent>()
    /**
     * Its remoteConfig supplies the "ideal_payment" value read when building the payment-method
     * URL.
     */
    private val idealUtil = IdealUtil(FirebaseRemoteConfig.getInstance())

    fun handleNavigationUrl(url: String): Boolean {
        // Checks run in order, so a URL containing both "/ibancheck/" and "paymentError=2" yields
        // GoToIdeal; any other URL returns false.
        return when {
            // iDEAL payment
            url.contains("/ibancheck/") -> {
                events.value = ValtaTraMethodEvent.GoToIdeal(url)
                true
            }
            url.contains("paymentError=2") -> {
                events.value = ValtaTraMethodEvent.BackToApp
                true
            }
            else -> false
        }
    }

    fun loadPaymentMethod(extras: Extras) {
        // Any other Extras type throws before any event is emitted.
        if (extras !is PaymentMethodExtras) throw IllegalArgumentException("PaymentMethodExtras are required")

        val finishChangePaymentMethodUrl = extras.finishChangePaymentMethodUrl
        // A null or empty finish URL means the payment-method URL has to be fetched and rebuilt;
        // otherwise the given URL is used as-is.
        if (finishChangePaymentMethodUrl.isNullOrEmpty()) {
            events.value = ValtaTraMethodEvent.LoadWebView

            launch {
                val accountData = withContext(coroutineContextProvider.getIoDispatcher()) {
                    webViewAccountDataUseCase.getWebViewAccountData()
                }.let {
                    // A non-success status maps to null, while a success with a null value throws.
                    if (it.state == ResourceStatus.SUCCESS) it.value!!
                    else null
                }

                val paymentMethodUrl = withContext(coroutineContextProvider.getIoDispatcher()) {
                    paymentMethodUrlUseCase.getUrl()
                }
                    .let {
                        if (it.state == ResourceStatus.SUCCESS) it.value!!
                        else null
                    }
                // Called on the coroutine's own context rather than the IO dispatcher.
                val paymentMethodDeepLinkConfig = paymentMethodDeepLinkConfigUseCase.getConfig()

                // Replaces any existing "ic" parameter with the configured iDEAL value and appends the deep link parameters
                val paymentMethodUrlWithIc = paymentMethodUrl
                    ?.toHttpUrlOrNull()
                    ?.newBuilder()
                    ?.apply {
                        // Example: "...?ic=old&x=1" becomes "...?x=1&ic=<config>" followed by the
                        // deep-link pairs.
                        removeAllQueryParameters("ic")
                        val idealConfigPaymentMethod = idealUtil.remoteConfig.getString("ideal_payment")

                        addQueryParameter("ic", idealConfigPaymentMethod)
                        // Pairs are appended in list order, so a name already in the URL gains a
                        // second value.
                        paymentMethodDeepLinkConfig.queryParameters.forEach { entry ->
                            addQueryParameter(entry.first, entry.second)
                        }
                    }
                    ?.build()
                    ?.toString()

                if (accountData == null || paymentMethodUrlWithIc == null) {
                    accountData.toString()
                }
                // The URL and account data may each still be null here, and the event is posted
                // either way.
                events.postValue(ValtaTraMethodEvent.LoadWebResources(paymentMethodUrlWithIc, accountData))
            }
        } else {
            events.value = ValtaTraMethodEvent.LoadWebView
            launch {
                val accountData = withContext(coroutineContextProvider.getIoDispatcher()) {
                    webViewAccountDataUseCase.getWebViewAccountData()
                }.let {
                    if (it.state == ResourceStatus.SUCCESS) it.value!!
                    else null
                }
                // Only account data is fetched in this branch.
                events.postValue(ValtaTraMethodEvent.LoadWebResources(finishChangePaymentMethodUrl, accountData))
            }
        }
    }
}
