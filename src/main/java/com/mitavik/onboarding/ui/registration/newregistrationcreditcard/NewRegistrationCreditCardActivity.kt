/*
 * Shows a credit card verification page in a web view during registration and turns view model
 * events into screen changes. On create it injects dependencies, routes the web view callbacks to
 * the view model, observes its events, then asks for the card URL. A session that loads flips to
 * the web page behind the progress overlay. A session error shows a retryable error page and is
 * tracked. Content errors and a failed or cancelled verification close the screen, while success
 * runs the navigation action.
 */
package com.mitavik.onboarding.ui.registration.newregistrationcreditcard

import android.os.Bundle
import androidx.activity.viewModels
import app.onboarding.creditcard.NewRegistrationCreditCardAction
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

class NewRegistrationCreditCardActivity : BaseOnBoardingActivity() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    /**
     * Created lazily on first read, so viewModelFactory must be injected by then; the first read
     * is when the web view callbacks are bound below.
     */
    internal val viewModel by viewModels<NewRegistrationCreditCardViewModel> { viewModelFactory }

    internal lateinit var binding: ActivityOnboardingCreditCardBinding
    internal lateinit var progressOverlayHelper: ProgressOverlayHelper

    internal lateinit var webViewClient: CreditCardWebView

    public override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before viewModel is touched, since reading the lateinit factory earlier would
        // throw.
        OnBoardingApplication.from(this).inject(this)
        super.onCreate(savedInstanceState)
        binding = ActivityOnboardingCreditCardBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setupToolbar(
            this,
            binding.toolbarBinding.toolbar,
            mode = ToolbarButtonMode.BACK,
            onBackClick = { finish() }
        )

        // Each outcome the web page reports is forwarded to the view model, which answers with one
        // of the events handled below.
        webViewClient = CreditCardWebView(
            handleOnContentReady = viewModel::onContentLoadingSuccess,
            handleOnContentLoadingError = viewModel::onContentLoadingFailed,
            handleOnSuccessVerification = viewModel::onCreditCardVerificationSuccess,
            handleOnFailedVerification = viewModel::onCreditCardVerificationFailed,
            handleOnCancelVerification = viewModel::onCreditCardVerificationCanceled,
        )
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.webViewClient = webViewClient

        progressOverlayHelper = ProgressOverlayHelper(binding.progressOverlayBinding.progressOverlay)

        viewModel.events.observe(this) {
            when (it) {
                is NewRegistrationCreditCardEvent.Loading -> progressOverlayHelper.show()
                is NewRegistrationCreditCardEvent.LoadingSessionSuccess -> {
                    // Child 0 shows the web view, also after a retry from the error page.
                    binding.viewFlipper.displayedChild = 0
                    // The overlay stays up while the page loads, until ContentReady or
                    // ContentLoadingFailed hides it.
                    progressOverlayHelper.show()
                    binding.webView.loadUrl(it.url, it.headers)
                }

                is NewRegistrationCreditCardEvent.LoadingSessionFailed -> showError(it.exception)

                is NewRegistrationCreditCardEvent.ContentReady -> {
                    progressOverlayHelper.hide()
                }

                is NewRegistrationCreditCardEvent.ContentLoadingFailed -> {
                    progressOverlayHelper.hide()
                    // A page that fails to load closes the screen rather than showing the error
                    // page.
                    finish()
                }

                // An approved card goes on to the new account-created screen with its success flag.
                is NewRegistrationCreditCardEvent.VerificationSuccessAndGoToPaymentMethodAdded ->
                    NewRegistrationCreditCardAction(this, 0)(it)

                is NewRegistrationCreditCardEvent.VerificationFailed,
                is NewRegistrationCreditCardEvent.VerificationCanceled -> {
                    // Failure and cancel close the screen, back to the payment methods.
                    finish()
                }
            }
        }

        // The first load passes null for the retry flag, while the error page retry passes true.
        viewModel.loadCreditCardUrl(null)
    }

    override fun onStop() {
        progressOverlayHelper.cancelHide()
        super.onStop()
    }

    /**
     * Hides the overlay, switches to the error page with a retry that reloads the URL, then tracks
     * the error through the view model.
     */
    internal fun showError(it: Exception?) {
        progressOverlayHelper.hide()
        binding.viewFlipper.displayedChild = PAGE_ERROR
        showErrorInView(binding.errorView, it) { viewModel.loadCreditCardUrl(isRetry = true) }

        val error = buildAnalyticsError(this, it, false)
        viewModel.trackRegistrationCreditCardError(error)
    }

    companion object {
        /**
         * Child index of the error page in viewFlipper, where the web view is child 0.
         */
        private const val PAGE_ERROR = 2
    }
}
