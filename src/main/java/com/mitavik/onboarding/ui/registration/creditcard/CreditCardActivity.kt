/*
 * Shows a card-verification web page during registration and reports its outcome to the caller.
 * onCreate injects dependencies, hands the web view client the view model's handlers, then calls
 * loadCreditCardUrl(null). The view model answers through events that switch a three-child
 * flipper, load the session URL or end the screen. Success finishes with RESULT_OK, while failure
 * or cancellation finishes without setting a result.
 */
package com.mitavik.onboarding.ui.registration.creditcard

import android.os.Bundle
import androidx.activity.viewModels
import com.mitavik.core.error.buildAnalyticsError
import com.mitavik.core.presentation.ViewModelFactory
import com.mitavik.core.presentation.customview.ProgressOverlayHelper
import com.mitavik.core.presentation.customview.payments.CreditCardWebView
import com.mitavik.core.presentation.utils.ToolbarButtonMode
import com.mitavik.core.presentation.utils.setupToolbar
import com.mitavik.onboarding.databinding.ActivityOnboardingCreditCardBinding
import com.mitavik.onboarding.di.OnBoardingApplication
import com.mitavik.onboarding.ui.BaseOnBoardingActivity
import com.mitavik.onboarding.ui.widget.showErrorInView
import javax.inject.Inject

class CreditCardActivity : BaseOnBoardingActivity() {
    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    val viewModel: CreditCardViewModel by viewModels { viewModelFactory }
    lateinit var binding: ActivityOnboardingCreditCardBinding
    lateinit var webViewClient: CreditCardWebView
    lateinit var progressOverlayHelper: ProgressOverlayHelper

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection must come before anything reads viewModel, because the lazy viewModels
        // delegate reads the lateinit viewModelFactory on first access and would throw if it were
        // unset.
        OnBoardingApplication.Companion.component(this).inject(this)
        super.onCreate(savedInstanceState)
        binding = ActivityOnboardingCreditCardBinding.inflate(layoutInflater)
        setContentView(binding.rootLayout)
        setupToolbar(
            this,
            binding.toolbarBinding.toolbar,
            mode = ToolbarButtonMode.BACK,
            onBackClick = { finish() }
        )

        // Each outcome the web view client detects is handed to the matching view model handler:
        // content loaded or failed, and verification succeeded, failed or was canceled.
        webViewClient = CreditCardWebView(
            viewModel::onContentLoadingSuccess,
            viewModel::onContentLoadingFailed,
            viewModel::onCreditCardVerificationSuccess,
            viewModel::onCreditCardVerificationFailed,
            viewModel::onCreditCardVerificationCanceled
        )

        with(binding.webView.settings) {
            javaScriptEnabled = true
        }

        binding.webView.webViewClient = webViewClient

        progressOverlayHelper = ProgressOverlayHelper(binding.progressOverlayBinding.progressOverlay)

        // viewFlipper children: 0 is the web view, 1 the loading view, 2 the error view.
        viewModel.events.observe(this) { event ->
            when (event) {
                is CreditCardEvent.Loading -> binding.viewFlipper.displayedChild = 1
                is CreditCardEvent.LoadingSessionSuccess -> binding.webView.loadUrl(event.url)
                is CreditCardEvent.LoadingSessionFailed -> showError(event.exception)
                is CreditCardEvent.ContentReady -> binding.viewFlipper.displayedChild = 0
                is CreditCardEvent.ContentLoadingFailed -> showError(null)
                is CreditCardEvent.VerificationSuccessAndGoToPaymentMethodAdded -> {
                    // RESULT_OK must be set before finish, or the caller receives the default
                    // canceled result; the failure and cancel branch below relies on that default.
                    setResult(RESULT_OK)
                    finish()
                }
                is CreditCardEvent.VerificationFailed, is CreditCardEvent.VerificationCanceled -> finish()
            }
        }

        viewModel.loadCreditCardUrl(null)
    }

    override fun onStop() {
        progressOverlayHelper.cancelHide()
        super.onStop()
    }

    /**
     * Called with the exception when the session request fails, and with null when page content
     * fails to load. The error view gets LoadCreditCardUrlAction as its retry, and the same error
     * is tracked as a registration error.
     */
    fun showError(e: Exception?) {
        binding.viewFlipper.displayedChild = 2
        showErrorInView(binding.errorView, e, LoadCreditCardUrlAction(this))
        val analyticsError = buildAnalyticsError(this, e, false)
        viewModel.analyticsManager.trackRegistrationError(analyticsError)
    }
}
