/*
 * Shows a credit card web page and reacts to CreditCardViewModel's events. onCreate injects
 * dependencies, wires the web view client's five callbacks to view model methods, observes
 * creditCardEvents, then asks the view model to load. Each event shows or hides the progress
 * overlay, loads the session URL with its headers, switches the displayed child, shows an error
 * with a retry, passes verification results to CreditCardCallback, or finishes the activity on
 * cancel.
 */
package com.mitavik.account.ui.paymentmethod.creditcard

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import c4.CreditCardCallback
import com.mitavik.account.R
import com.mitavik.account.databinding.ActivityCreditCardBinding
import com.mitavik.account.di.AccountApplication
import com.mitavik.core.error.getErrorMessage
import com.mitavik.core.presentation.BaseActivity
import com.mitavik.core.presentation.ViewModelFactory
import com.mitavik.core.presentation.customview.ProgressOverlayHelper
import com.mitavik.core.presentation.customview.payments.CreditCardWebView
import com.mitavik.core.presentation.utils.ToolbarButtonMode
import com.mitavik.core.presentation.utils.setupToolbar
import javax.inject.Inject

class CreditCardActivity : BaseActivity() {

    /**
     * Created lazily on first access through the injected factory, so viewModelFactory must be set
     * before anything reads this property.
     */
    val viewModel: CreditCardViewModel by viewModels { viewModelFactory }
    internal lateinit var binding: ActivityCreditCardBinding
    internal lateinit var webViewClient: CreditCardWebView

    internal lateinit var progressOverlayHelper: ProgressOverlayHelper

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate and before the first use of viewModel, whose lazy delegate
        // reads the lateinit factory and would throw if it were still unset.
        AccountApplication.component(this).inject(this)
        super.onCreate(savedInstanceState)

        binding = ActivityCreditCardBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Set up the toolbar with its title and back button.
        binding.toolbarLayout.toolbar.apply {
            setupToolbar(
                this@CreditCardActivity,
                this,
                getString(R.string.general_payment_methods_payment_type_card),
                mode = ToolbarButtonMode.BACK,
                onBackClick = { onBackPressed() }
            )
        }

        // Configure the web view and its client, which reports back to the view model.
        webViewClient = CreditCardWebView(
            viewModel::onContentLoadingSuccess,
            viewModel::onContentLoadingFailed,
            viewModel::onCreditCardVerificationSuccess,
            viewModel::onCreditCardVerificationFailed,
            viewModel::onCreditCardVerificationCanceled
        )

        binding.creditCardWebview.settings.javaScriptEnabled = true
        // The client is attached here, before the load at the end of onCreate can lead to a
        // loadUrl call on this web view.
        binding.creditCardWebview.webViewClient = webViewClient

        // Configure progress overlay.
        progressOverlayHelper = ProgressOverlayHelper(binding.onBoardingCreditCardProgressOverlay.progressOverlay)

        // Setup credit card activity LiveData observation.
        viewModel.creditCardEvents.observe(this) { event: CreditCardEvent ->
            when (event) {
                CreditCardEvent.Loading -> {
                    progressOverlayHelper.show()
                }
                is CreditCardEvent.LoadingSessionFailed -> {
                    // Session failures show the error view first and then hide the overlay; a null
                    // error is passed unchanged to getErrorMessage.
                    showError(event.error)
                    progressOverlayHelper.hide()
                }
                is CreditCardEvent.LoadingSessionSuccess -> binding.creditCardWebview.loadUrl(
                    event.url, event.headers.orEmpty()
                )
                is CreditCardEvent.ContentReady -> {
                    progressOverlayHelper.hide()
                    binding.viewStateOptions.displayedChild = 0
                }
                is CreditCardEvent.ContentLoadingFailed -> {
                    progressOverlayHelper.hide()
                    // This event carries no error, so a bare Exception is passed to build the
                    // message.
                    showError(Exception())
                }
                is CreditCardEvent.VerificationSuccess,
                is CreditCardEvent.VerificationFailed -> CreditCardCallback(this, 0)(event)
                is CreditCardEvent.VerificationCanceled -> finish()
            }
        }

        // Starts loading only after the client and observer are in place; the same call also
        // serves as the error view's retry action.
        viewModel.loadCreditCardUrl(null)
    }

    override fun onStop() {
        // Cancels any hide the overlay helper still has pending before the activity stops.
        progressOverlayHelper.cancelHide()
        super.onStop()
    }

    internal fun showError(exception: Exception?) {
        // Both failure events come here; the retry action calls loadCreditCardUrl(null) again,
        // which starts the load over.
        binding.viewStateOptions.displayedChild = 2
        binding.errorView.showError(
            getErrorMessage(
                this,
                exception,
                false
            )
        ) { viewModel.loadCreditCardUrl(null) }
    }
}
