/*
 * Shows the outcome of account registration and, when asked, of storing a PayPal method, driven by
 * events from AccountCreatedViewModel. onCreate reads two boolean flags from the launching intent
 * into AccountCreatedExtras, subscribes to the view model's events, wires the continue and retry
 * buttons, then hands the extras to the view model. Each event either switches the screen to one
 * of three layouts (in progress, failure or success) through the show methods, or starts the next
 * onboarding step through OnBoardingNavigation. System back and the continue button both call
 * handleContinue, while the toolbar back button in the failure and progress layouts calls
 * handleBackToStart.
 */
package com.mitavik.onboarding.ui.registration.accountcreated

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.mitavik.core.presentation.ViewModelFactory
import com.mitavik.core.presentation.extensions.setOneClickListener
import com.mitavik.core.presentation.extensions.setVisible
import com.mitavik.core.presentation.models.analytics.AnalyticsError
import com.mitavik.core.presentation.utils.ToolbarButtonMode
import com.mitavik.core.presentation.utils.setupToolbar
import com.mitavik.onboarding.R
import com.mitavik.onboarding.databinding.ActivityOnboardingAccountCreatedBinding
import com.mitavik.onboarding.di.OnBoardingApplication
import com.mitavik.onboarding.ui.BaseOnBoardingActivity
import com.mitavik.onboarding.ui.navigation.OnBoardingNavigation
import com.mitavik.onboarding.ui.navigation.Step
import com.mitavik.onboarding.ui.widget.extensions.setIndeterminateColor
import javax.inject.Inject

class AccountCreatedActivity : BaseOnBoardingActivity() {
    companion object {
        private const val defaultCode = 0

        /**
         * Only the success flag is put on the intent. The PayPal flag read in onCreate is absent,
         * so it resolves to false for intents built here.
         */
        fun createIntent(context: Context, accountCreatedSuccessful: Boolean): Intent =
            Intent(context, AccountCreatedActivity::class.java)
                .apply {
                    putExtra(
                        "com.mitavik.onboarding.extras.account_created_successful",
                        accountCreatedSuccessful
                    )
                }
    }

    @Inject
    lateinit var navigation: OnBoardingNavigation

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    private lateinit var binding: ActivityOnboardingAccountCreatedBinding

    /**
     * The view model is created lazily on first access, so viewModelFactory must already be
     * injected by then.
     */
    internal val viewModel: AccountCreatedViewModel by viewModels { viewModelFactory }

    /**
     * super is not called, so back never closes the screen by itself; it takes the same path as
     * the continue button.
     */
    override fun onBackPressed() {
        viewModel.handleContinue()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate so the lateinit fields exist before anything can
        // reach the view model.
        OnBoardingApplication.getComponent(this).inject(this)
        super.onCreate(savedInstanceState)
        binding = ActivityOnboardingAccountCreatedBinding.inflate(layoutInflater)

        setContentView(binding.root)

        // A missing intent or missing extras yield false for both flags, through the getBoolean
        // default and the elvis fallback.
        AccountCreatedExtras().apply {
            accountCreated =
                intent?.extras?.getBoolean("com.mitavik.onboarding.extras.account_created_successful", false)
                    ?: false

            storePayPal =
                intent?.extras?.getBoolean("com.mitavik.onboarding.extras.store_paypal", false) ?: false
        }.also { extras ->
            setupToolbar(this, binding.toolbarLayout.toolbar)

            binding.onboardingFeedbackProgressIndicator.setIndeterminateColor(R.color.accentBrand)

            // Switches the screen between progress, failure and success states
            viewModel.events.observe(this) { event ->
                when (event) {
                    // Each of the eight leaf events has a branch here. This one shows progress
                    // while the account is fetched, with toolbar back enabled and retry hidden.
                    AccountCreatedEvent.InProgress.UserAccountRetrieval ->
                        showInProgress(
                            title = getString(R.string.onboarding_account_created_subtitle),
                            mode = ToolbarButtonMode.BACK
                        )

                    AccountCreatedEvent.Failed.AccountCreation ->
                        showFailure(
                            title = getString(R.string.onboarding_account_created_failed_title),
                            subtitle = getString(R.string.onboarding_account_created_failed_subtitle)
                        )

                    AccountCreatedEvent.Failed.StoreUserAccount ->
                        showAccountRetrievalFailed()

                    // Progress during the PayPal step shows the retry button, but showInProgress
                    // leaves it disabled.
                    AccountCreatedEvent.InProgress.StorePayPal ->
                        showInProgress(
                            title = getString(R.string.onboarding_account_created_subtitle),
                            retryVisible = true
                        )

                    AccountCreatedEvent.Failed.StorePayPalFailed -> {
                        showFailure(
                            title = getString(R.string.onboarding_add_payment_method_paypal_failure_from_registration_title),
                            subtitle = getString(R.string.onboarding_add_payment_method_paypal_failure_from_registration_subtitle)
                        )

                        // The error is logged with the same subtitle text the user sees and a null
                        // first argument.
                        viewModel.analyticsManager.trackRegistrationError(
                            AnalyticsError(null, getString(R.string.onboarding_add_payment_method_paypal_failure_from_registration_subtitle))
                        )
                    }

                    // These two events only launch another onboarding step; the current layout is
                    // left as it is.
                    AccountCreatedEvent.RestartAddPaymentMethod ->
                        startActivity(navigation.createIntent(this, Step.AccountCreatedToPaymentMethodsWithFailed, null))

                    AccountCreatedEvent.AccountCreatedAndGoToTalveBex ->
                        startActivity(navigation.createIntent(this, Step.AccountCreatedToUserConsent, null))

                    AccountCreatedEvent.Success.StoreUserAccount ->
                        showSuccess()
                }
            }

            // The continue button is enabled only by showSuccess; the progress and failure layouts
            // hide and disable it.
            binding.onboardingFeedbackStartParking.setOneClickListener {
                viewModel.handleContinue()
            }

            // The retry handler receives the activity itself, and retry is clickable only in the
            // failure layout.
            binding.onboardingFeedbackRetry.setOneClickListener(AccountCreatedRetryClickListener(this))

            // This call comes last, after the observer and listeners are in place, so any event
            // the view model posts lands on a fully wired screen.
            viewModel.initializeWithExtras(extras)
        }
    }

    /**
     * The success state resets the toolbar without a back handler, shows the fixed success title,
     * subtitle and image, and leaves only continue usable.
     */
    fun showSuccess() {
        setupToolbar(this, binding.toolbarLayout.toolbar)

        binding.accountCreatedTitle.text = getString(R.string.onboarding_account_created_title)
        binding.accountCreatedSubtitle.setVisible(true)
        binding.accountCreatedSubtitle.text =
            getString(R.string.onboarding_account_created_subtitle)

        binding.onboardingFeedbackProgressIndicator.setVisible(false)

        binding.onboardingFeedbackSuccessImage.setVisible(true)
        binding.onboardingFeedbackFailedImage.setVisible(false)

        binding.onboardingFeedbackRetry.setVisible(false)
        binding.onboardingFeedbackRetry.isEnabled = false

        binding.onboardingFeedbackStartParking.setVisible(true)
        binding.onboardingFeedbackStartParking.isEnabled = true
    }

    /**
     * The failure state points toolbar back to handleBackToStart and shows the failure image and
     * an enabled retry button. Continue is hidden and disabled.
     */
    fun showFailure(title: String, subtitle: String) {
        setupToolbar(
            this,
            binding.toolbarLayout.toolbar,
            mode = ToolbarButtonMode.BACK,
            onBackClick = { viewModel.handleBackToStart() }
        )

        binding.accountCreatedTitle.text = title
        binding.accountCreatedSubtitle.setVisible(true)
        binding.accountCreatedSubtitle.text = subtitle

        binding.onboardingFeedbackProgressIndicator.setVisible(false)

        binding.onboardingFeedbackSuccessImage.setVisible(false)
        binding.onboardingFeedbackFailedImage.setVisible(true)

        binding.onboardingFeedbackRetry.setVisible(true)
        binding.onboardingFeedbackRetry.isEnabled = true

        binding.onboardingFeedbackStartParking.setVisible(false)
        binding.onboardingFeedbackStartParking.isEnabled = false
    }

    /**
     * This is the shared progress layout. A null subtitle hides the subtitle view, and retry may
     * be shown but is always disabled, so the user waits for the next event.
     */
    fun showInProgress(
        title: String,
        subtitle: String? = null,
        retryVisible: Boolean = false,
        mode: ToolbarButtonMode = ToolbarButtonMode.NONE
    ) {
        setupToolbar(
            this,
            binding.toolbarLayout.toolbar,
            mode = mode,
            onBackClick = { viewModel.handleBackToStart() }
        )

        binding.accountCreatedTitle.text = title
        binding.accountCreatedSubtitle.setVisible(subtitle != null)
        binding.accountCreatedSubtitle.text = subtitle

        binding.onboardingFeedbackProgressIndicator.setVisible(true)

        binding.onboardingFeedbackSuccessImage.setVisible(false)
        binding.onboardingFeedbackFailedImage.setVisible(false)

        binding.onboardingFeedbackStartParking.setVisible(false)
        binding.onboardingFeedbackStartParking.isEnabled = false

        binding.onboardingFeedbackRetry.setVisible(retryVisible)
        binding.onboardingFeedbackRetry.isEnabled = false
    }

    /**
     * This is the failure layout for StoreUserAccount. It is also reported to analytics, with the
     * shown subtitle as the message.
     */
    fun showAccountRetrievalFailed() {
        val subtitle =
            getString(R.string.onboarding_account_created_and_retrieval_failed_subtitle)
        val title =
            getString(R.string.onboarding_account_created_and_retrieval_failed_title)

        showFailure(
            title = title,
            subtitle = subtitle
        )

        viewModel.analyticsManager.trackRegistrationError(
            AnalyticsError(null, subtitle)
        )
    }
}
