/*
 * Shows a payment-method web page inside a web fragment and closes when the page leads back to the
 * app. On create it asks its view model to load, using the return url from the intent, and then
 * reacts to the events the view model posts. A resources event swaps in a fresh web fragment and
 * hands the url and account data to the activity-scoped web view model, and a back-to-app event
 * finishes the activity. Every url the web view wants to open goes to the view model's
 * handleNavigationUrl, whose answer is returned unchanged.
 */
package com.mitavik.account.ui.legacypaymentmethod

import android.annotation.TargetApi
import android.os.Build
import android.os.Bundle
import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.activity.viewModels
import androidx.fragment.app.commitNow
import com.mitavik.account.R
import com.mitavik.account.databinding.ActivityWebviewBinding
import com.mitavik.account.di.AccountApplication
import com.mitavik.account.ui.models.PaymentMethodExtras
import com.mitavik.core.presentation.BaseActivity
import com.mitavik.core.presentation.ViewModelFactory
import com.mitavik.core.presentation.screens.webfragment.CoreWebViewEvent
import com.mitavik.core.presentation.screens.webfragment.CoreWebViewModel
import com.mitavik.core.presentation.screens.webfragment.WebFragment
import com.mitavik.core.presentation.utils.ToolbarButtonMode
import com.mitavik.core.presentation.utils.setupToolbar
import javax.inject.Inject

class ValtaTraMethodActivity : BaseActivity(), WebFragment.Listener {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    private val valtaTraMethodViewModel by viewModels<ValtaTraMethodViewModel> {
        viewModelFactory
    }

    internal val webViewModel by viewModels<CoreWebViewModel> {
        viewModelFactory
    }

    private lateinit var binding: ActivityWebviewBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so the factory is set before any view model or
        // restored fragment needs it.
        AccountApplication.get(this).inject(this)
        super.onCreate(savedInstanceState)
        binding = ActivityWebviewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val toolbar = binding.appbar.toolbar
        setupToolbar(
            activity = this,
            toolbar = toolbar,
            title = getString(R.string.general_payment_methods_title),
            mode = ToolbarButtonMode.BACK,
            // Only the back button closes the screen.
            onBackClick = { finish() }
        )

        valtaTraMethodViewModel.events.observe(this, ::handleEvent)
        // This may be null when the extra is absent; it is passed on unchanged.
        val returnToAppUrl = intent.getStringExtra("FINISH_CHANGE_PAYMENT_METHOD_URL")
        valtaTraMethodViewModel.loadPaymentMethod(PaymentMethodExtras(returnToAppUrl))
    }

    private fun handleEvent(event: ValtaTraMethodEvent) {
        when (event) {
            is ValtaTraMethodEvent.LoadWebResources -> {
                // A null url or null account data drops the event without replacing the fragment.
                val url = event.url ?: return
                val webViewAccountData = event.webViewAccountData ?: return
                // The web fragment loads what the shared web view model hands it once its view
                // observes, so the fragment is in place before the url is posted.
                val webViewFragment = WebFragment()

                // commitNow attaches the fragment synchronously, before the load event is set
                // below.
                supportFragmentManager.commitNow {
                    replace(R.id.fragment_container, webViewFragment)
                }
                webViewModel.events.value = CoreWebViewEvent.LoadResources(url, webViewAccountData)
            }

            is ValtaTraMethodEvent.BackToApp -> {
                finish()
            }

            is ValtaTraMethodEvent.GoToIdeal -> {
                // No-op
            }

            ValtaTraMethodEvent.LoadWebView -> {
                // No-op
            }
        }
    }

    override fun shouldOverrideUrl(view: WebView, url: String): Boolean {
        return valtaTraMethodViewModel.handleNavigationUrl(url)
    }

    /**
     * Both overloads share one check; this one turns the request Uri into a string first.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        val navigationUrl = request.url.toString()
        return valtaTraMethodViewModel.handleNavigationUrl(navigationUrl)
    }
}
