/*
 * Shows the result of creating an account. The activity injects its dependencies and reads an
 * account-created flag from the launching intent. It then wires view-model events and button
 * clicks to handlers and passes the flag to the view model. The view model drives the screen
 * through showSuccessState or showFailureState, which switch between sets of buttons and images
 * that never appear together. Back presses are routed to the view model, which can fall back to
 * the platform behavior through callSuperOnBackPressed.
 */
package com.mitavik.onboarding.ui.registration.newregistrationaccountcreated

import android.os.Bundle
import androidx.lifecycle.ViewModelLazy
import com.mitavik.core.presentation.ViewModelFactory
import com.mitavik.core.presentation.extensions.setOneClickListener
import com.mitavik.core.presentation.extensions.setVisible
import com.mitavik.core.presentation.utils.ToolbarButtonMode
import com.mitavik.core.presentation.utils.setupToolbar
import com.mitavik.onboarding.R
import com.mitavik.onboarding.databinding.ActivityOnboardingAccountCreatedBinding
import com.mitavik.onboarding.di.OnBoardingApplication
import com.mitavik.onboarding.ui.BaseOnBoardingActivity
import com.mitavik.onboarding.ui.navigation.OnBoardingNavigation
import com.mitavik.onboarding.ui.widget.extensions.setIndeterminateColor
import javax.inject.Inject
import app.onboarding.registration.AccountCreatedHandler

class NewRegistrationAccountCreatedActivity : BaseOnBoardingActivity() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    /**
     * Scoped to this activity's viewModelStore. The factory lambda is read only on the first
     * access of viewModel, so injection must have run by then.
     */
    private val viewModelLazy =
        ViewModelLazy(
            NewRegistrationAccountCreatedViewModel::class,
            { viewModelStore },
            { viewModelFactory },
            { defaultViewModelCreationExtras }
        )

    lateinit var binding: ActivityOnboardingAccountCreatedBinding
    @Inject
    lateinit var navigation: OnBoardingNavigation

    /**
     * Defers the decision to the view model instead of finishing the activity; the default action
     * is still available through callSuperOnBackPressed.
     */
    override fun onBackPressed() {
        viewModel.handleBackNavigation()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before the first viewModel access below, otherwise the lateinit viewModelFactory
        // would throw when the lazy value is created.
        OnBoardingApplication.from(this).inject(this)
        super.onCreate(savedInstanceState)

        binding = ActivityOnboardingAccountCreatedBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val extras =
            NewRegistrationAccountCreatedExtras().apply {
                // A missing intent, missing extras or an absent key all yield false.
                accountCreated = intent?.extras?.getBoolean(
                    "com.mitavik.onboarding.extras.account_created_successful",
                    false
                ) ?: false
            }

        setupToolbar(this, binding.toolbarLayout.root)

        binding.onboardingFeedbackProgressIndicator.setIndeterminateColor(R.color.accentBrand)

        viewModel.events.observe(this) { event -> AccountCreatedHandler(this, 1)(event) }

        binding.onboardingFeedbackStartParking.setOneClickListener(AccountCreatedHandler(this, 0))

        binding.onboardingFeedbackRetry.setOneClickListener(
            ContinueButtonClickHandler(
                this
            )
        )
        // Called last, after the event observer and click listeners are attached.
        viewModel.initialize(extras)
    }

    val viewModel: NewRegistrationAccountCreatedViewModel
        get() = viewModelLazy.value

    fun callSuperOnBackPressed() = super.onBackPressed()

    fun showSuccessState() = with(binding) {
        setupToolbar(this@NewRegistrationAccountCreatedActivity, toolbarLayout.root)

        accountCreatedTitle.text = getString(R.string.onboarding_account_created_title)
        accountCreatedSubtitle.setVisible(true)
        accountCreatedSubtitle.text = getString(R.string.onboarding_account_created_subtitle)

        // Both state methods hide the progress indicator, which ends the loading view whichever
        // outcome arrives.
        onboardingFeedbackProgressIndicator.setVisible(false)
        onboardingFeedbackSuccessImage.setVisible(true)
        onboardingFeedbackFailedImage.setVisible(false)

        onboardingFeedbackRetry.setVisible(false)
        // Disabled as well as hidden, so the retry button cannot fire in the success state.
        onboardingFeedbackRetry.isEnabled = false

        onboardingFeedbackStartParking.setVisible(true)
        onboardingFeedbackStartParking.isEnabled = true
    }

    fun showFailureState(title: String, subtitle: String) = with(binding) {
        setupToolbar(
            this@NewRegistrationAccountCreatedActivity,
            toolbarLayout.root,
            mode = ToolbarButtonMode.BACK,
            onBackClick = { onBackPressed() }
        )

        accountCreatedTitle.text = title
        accountCreatedSubtitle.setVisible(true)
        accountCreatedSubtitle.text = subtitle

        onboardingFeedbackProgressIndicator.setVisible(false)
        onboardingFeedbackSuccessImage.setVisible(false)
        onboardingFeedbackFailedImage.setVisible(true)

        onboardingFeedbackRetry.setVisible(true)
        onboardingFeedbackRetry.isEnabled = true

        onboardingFeedbackStartParking.setVisible(false)
        onboardingFeedbackStartParking.isEnabled = false
    }

    companion object {
        const val DEFAULT_ARG = 0
    }
}
