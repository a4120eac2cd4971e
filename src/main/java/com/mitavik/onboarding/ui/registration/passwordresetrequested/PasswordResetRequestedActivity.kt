/*
 * Shows the screen that follows a password reset request and connects its views to
 * PasswordResetRequestedViewModel. During onCreate it injects dependencies, inflates the binding,
 * sets up the toolbar and header, and starts observing the view model's events and resend state.
 * It then reads the reset message and recipient from the intent extras, converts them to domain
 * objects and passes them once to the view model. Taps on the resend link and the close menu item
 * go to the view model, and the events it sends back are shown as subtitle text or a toast, or
 * finish the activity.
 */
package com.mitavik.onboarding.ui.registration.passwordresetrequested

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.widget.Toast
import androidx.activity.viewModels
import app.passwordreset.PasswordResetRequestedResendStateCallback
import com.mitavik.core.presentation.BaseActivity
import com.mitavik.core.presentation.ViewModelFactory
import com.mitavik.core.presentation.extensions.setOneClickListener
import com.mitavik.core.presentation.extensions.setVisible
import com.mitavik.core.presentation.utils.ToolbarButtonMode
import com.mitavik.core.presentation.utils.setupToolbar
import com.mitavik.onboarding.R
import com.mitavik.onboarding.databinding.ActivityOnboardingPasswordResetRequestedBinding
import com.mitavik.onboarding.di.OnBoardingApplication
import com.mitavik.onboarding.ui.model.PasswordResetRequestedExtras
import com.mitavik.onboarding.ui.model.RequestPasswordResetInfoParcelable
import com.mitavik.onboarding.ui.model.RequestPasswordResetMessageParcelable
import com.mitavik.onboarding.ui.navigation.OnBoardingNavigation
import javax.inject.Inject

class PasswordResetRequestedActivity : BaseActivity() {

    @Inject lateinit var navigation: OnBoardingNavigation
    @Inject lateinit var viewModelFactory: ViewModelFactory
    /**
     * Created lazily with the injected factory on first access, so nothing may read it before the
     * injection at the start of onCreate.
     */
    val viewModel: PasswordResetRequestedViewModel by viewModels { viewModelFactory }
    internal lateinit var binding: ActivityOnboardingPasswordResetRequestedBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        // Inject dependencies
        OnBoardingApplication[this].inject(this)

        // Injection runs before this call, so the injected fields are already set when the lazy
        // viewModel is first read below.
        super.onCreate(savedInstanceState)
        binding = ActivityOnboardingPasswordResetRequestedBinding.inflate(layoutInflater)

        setContentView(binding.root)

        setupToolbar(
            activity = this,
            toolbar = binding.toolbarLayout.toolbar,
            mode = ToolbarButtonMode.BACK,
            onBackClick = { onBackPressed() }
        )

        binding.onboardingHeader.onboardingHeaderTitle.text = getString(R.string.onboarding_password_reset_requested_title)
        binding.onboardingHeader.onboardingHeaderSubtitle.setVisible(false)

        // The result of a resend returns through resendState and, if the request fails, through a
        // Failed event.
        binding.onboardingPasswordResetRequestedResendLink.setOneClickListener { viewModel.onResendLinkClicked() }

        // This observer is registered before initWithExtras below, which sends the message event
        // that sets the subtitle.
        viewModel.events.observe(this) {
            handleEvent(it)
        }

        viewModel.resendState.observe(this) {
            PasswordResetRequestedResendStateCallback(this)(it)
        }

        // Both extras are read by their string keys and are required, because a missing one makes
        // the !! throw a NullPointerException.
        val messageParcelable = intent?.extras?.getParcelable<RequestPasswordResetMessageParcelable>("extra_reset_message")
        val message = messageParcelable!!.toDomainMessage()
        val infoParcelable = intent?.extras?.getParcelable<RequestPasswordResetInfoParcelable>("extra_reset_recipient")
        val info = infoParcelable!!.toDomainInfo()

        val extras = PasswordResetRequestedExtras(message, info)

        // Stores the recipient for later resends and immediately sends
        // DisplayResetRequestedMessage.
        viewModel.initWithExtras(extras)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.onboarding_close, menu)
        return true
    }

    /**
     * The close item only triggers analytics and the close event, which finishes the activity, and
     * every item still goes on to the superclass handler.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_close) {
            viewModel.closeResetPasswordFlow()
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Each event is handled once, so the toast text is the exception's message and can be null.
     */
    private fun handleEvent(event: PasswordResetRequestedEvent) {
        when (event) {
            is PasswordResetRequestedEvent.DisplayResetRequestedMessage ->
                binding.onboardingPasswordResetRequestedSubtitle.text = event.message.message
            is PasswordResetRequestedEvent.Failed ->
                Toast.makeText(this, event.exception?.message, Toast.LENGTH_SHORT).show()
            PasswordResetRequestedEvent.CloseResetPasswordFlow -> finish()
        }
    }

    // The resend link can only be used again once a previous request is no longer running or done
    private fun updateResendLink(state: ResendPasswordResetLinkState) {
        val resendLink = binding.onboardingPasswordResetRequestedResendLink
        when (state) {
            // The view model goes back to INITIAL after a failed resend, so a failure enables the
            // link again.
            ResendPasswordResetLinkState.INITIAL -> resendLink.isEnabled = true
            ResendPasswordResetLinkState.IN_PROGRESS -> resendLink.isEnabled = false
            ResendPasswordResetLinkState.SUCCESS -> resendLink.isEnabled = false
        }
    }

    companion object {
        const val REQUEST_CODE = 0
    }
}
