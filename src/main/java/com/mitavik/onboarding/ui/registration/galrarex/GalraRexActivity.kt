/*
 * Shows a legal or how-it-works document in a WebView, chosen by the GalraRexType passed in the
 * launching intent. onCreate reads that type and sets the toolbar title from it. It then sends the
 * web client's success and failure callbacks to GalraRexViewModel and passes the type to the view
 * model. The view model answers through its events stream, with a URL to load and with loading,
 * ready or failed states that switch the overlay, the error view and the WebView on and off.
 */
package com.mitavik.onboarding.ui.registration.galrarex

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.annotation.StringRes
import com.mitavik.core.domain.models.account.GalraRexType
import com.mitavik.core.presentation.ViewModelFactory
import com.mitavik.core.presentation.customview.ProgressOverlayHelper
import com.mitavik.core.presentation.utils.ToolbarButtonMode
import com.mitavik.core.presentation.utils.setupToolbar
import com.mitavik.onboarding.R
import com.mitavik.onboarding.databinding.ActivityGalraRexBinding
import com.mitavik.onboarding.di.OnBoardingApplication
import com.mitavik.onboarding.ui.BaseOnBoardingActivity
import javax.inject.Inject

class GalraRexActivity : BaseOnBoardingActivity() {

    internal lateinit var binding: ActivityGalraRexBinding
    internal lateinit var webViewClient: GalraRexWebClient
    internal lateinit var progressOverlayHelper: ProgressOverlayHelper

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Created lazily on first access with the injected factory.
     */
    val viewModel: GalraRexViewModel by viewModels {
        viewModelFactory
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityGalraRexBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Injection must run before the first use of viewModel below, since the lazy viewModels
        // delegate reads the lateinit viewModelFactory.
        OnBoardingApplication.from(this).inject(this)

        // Read under the same key that createIntent writes.
        val extras = (intent.extras?.getSerializable(
            "com.mitavik.onboarding.extras.legal_agreement_type"
        ) as GalraRexType).let {
            GalraRexExtras(it)
        }
        @StringRes
        val titleResId = when (extras.galraRexType) {
            GalraRexType.TERMS_AND_CONDITIONS -> R.string.onboarding_legal_agreement_terms_of_service_title
            GalraRexType.PRIVACY_POLICY -> R.string.onboarding_legal_agreement_privacy_policy_title
            GalraRexType.LPR_HOW_IT_WORKS -> R.string.onboarding_license_plate_recognition_screen_how_to
        }
        setupToolbar(
            activity = this,
            toolbar = binding.toolbarLayout.toolbar,
            title = getString(titleResId),
            mode = ToolbarButtonMode.BACK
        ) {
            finish()
        }

        // WebView will be broadcasting states and error through WebClient
        webViewClient = GalraRexWebClient(
            onPageLoaded = viewModel::onWebClientSuccess,
            onError = viewModel::onWebClientFailed
        )

        // Lets the page's viewport meta tag set the layout width.
        binding.webview.settings.useWideViewPort = true
        binding.webview.webViewClient = webViewClient
        // Downloads are handed over to an app that can open the file
        binding.webview.setDownloadListener { url, _, _, _, _ ->
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        }
        progressOverlayHelper = ProgressOverlayHelper(binding.progressOverlayContainer.progressOverlay)
        viewModel.events.observe(this) { event ->
            when (event) {
                GalraRexEvent.Loading -> {
                    binding.progressOverlayContainer.progressOverlay.visibility = View.VISIBLE
                }
                GalraRexEvent.ContentReady -> {
                    binding.progressOverlayContainer.progressOverlay.visibility = View.GONE
                    binding.errorView.visibility = View.GONE
                    binding.webview.visibility = View.VISIBLE
                }
                is GalraRexEvent.UrlRetrieved -> {
                    // Only starts the load; the overlay shown by Loading is hidden only by
                    // ContentReady or LoadingFailed.
                    binding.webview.loadUrl(event.url)
                }
                is GalraRexEvent.LoadingFailed -> {
                    binding.progressOverlayContainer.progressOverlay.visibility = View.GONE
                    binding.errorView.visibility = View.VISIBLE
                }
            }
        }
        // Called last so the events it triggers reach the observer registered above.
        viewModel.handleExtras(extras)
    }

    override fun onStop() {
        progressOverlayHelper.cancelHide()
        super.onStop()
    }

    companion object {
        /**
         * Builds the launch intent; the extra key must match the one read in onCreate.
         */
        fun createIntent(context: Context, galraRexType: GalraRexType): Intent =
            Intent(context, GalraRexActivity::class.java)
                .putExtra("com.mitavik.onboarding.extras.legal_agreement_type", galraRexType)
    }
}
