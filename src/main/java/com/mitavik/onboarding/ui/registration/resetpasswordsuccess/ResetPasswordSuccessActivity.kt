/*
 * Shows the screen that confirms a password reset, then sends the user onward when they leave it.
 * The continue button, the back key and the close menu item all call the view model's
 * onFinishClicked. That call posts a ResetPasswordSuccessEvent. The observer registered in
 * onCreate turns the event into an intent from OnBoardingNavigation, starts it and finishes this
 * activity.
 */
package com.mitavik.onboarding.ui.registration.resetpasswordsuccess

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.activity.viewModels
import com.mitavik.core.presentation.BaseActivity
import com.mitavik.core.presentation.ViewModelFactory
import com.mitavik.core.presentation.utils.setupToolbar
import com.mitavik.onboarding.R
import com.mitavik.onboarding.databinding.ActivityOnboardingResetPasswordSuccessBinding
import com.mitavik.onboarding.di.OnBoardingApplication
import com.mitavik.onboarding.ui.navigation.OnBoardingNavigation
import com.mitavik.onboarding.ui.navigation.Step
import com.mitavik.core.presentation.models.onboarding.UserConsentRequestExtras
import javax.inject.Inject

class ResetPasswordSuccessActivity : BaseActivity() {
    /**
     * Created lazily on first access through viewModelFactory, so nothing may touch it before the
     * injection in onCreate has set that field.
     */
    internal val viewModel: ResetPasswordSuccessViewModel by viewModels { viewModelFactory }
    private lateinit var binding: ActivityOnboardingResetPasswordSuccessBinding

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var navigation: OnBoardingNavigation

    public override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate and before any use of viewModel, because the lazy
        // delegate above reads viewModelFactory.
        OnBoardingApplication.component(this).inject(this)
        super.onCreate(savedInstanceState)

        binding = ActivityOnboardingResetPasswordSuccessBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val toolbarBinding = binding.toolbarLayout
        val toolbar = toolbarBinding.toolbar
        setupToolbar(this, toolbar)

        binding.onboardingFooterContinueButton.setOnClickListener {
            viewModel.onFinishClicked()
        }

        // Every navigation out of this screen goes through this observer; without it, finishing
        // would post events that nothing acts on.
        viewModel.event.observe(this) { onEvent(it) }
    }

    /**
     * Does not call super, so the back key never closes the screen directly. It takes the same
     * path as the continue button, and the activity ends only after navigating.
     */
    override fun onBackPressed() {
        viewModel.onFinishClicked()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.onboarding_close, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_close) {
            viewModel.onFinishClicked()
        }
        return super.onOptionsItemSelected(item)
    }

    private fun onEvent(event: ResetPasswordSuccessEvent) {
        when (event) {
            ResetPasswordSuccessEvent.PasswordResetAndGoToUserConsent -> navigateToUserConsent()
            ResetPasswordSuccessEvent.PasswordResetAndGoToParkingMap -> navigateToParkingMap()
        }
    }

    private fun navigateToUserConsent() {
        // The extras mark the consent screen as opened from outside the registration flow.
        val intent = navigation.createIntent(this, Step.ResetPasswordSuccessToUserConsent, UserConsentRequestExtras(isTriggeredOutOfRegistrationFlow = true))
        startActivity(intent)
        // Finishing removes this screen from the back stack, so going back from the next screen
        // does not show the success page again.
        finish()
    }

    private fun navigateToParkingMap() {
        val intent = navigation.createIntent(this, Step.ResetPasswordSuccessToParkingMap, null)
        startActivity(intent)
        finish()

    }

    companion object {
        const val defaultCode = 0
    }
}
