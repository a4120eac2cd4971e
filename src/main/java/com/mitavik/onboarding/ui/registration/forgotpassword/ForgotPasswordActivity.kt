/*
 * Shows the forgot-password screen, where the user enters reset info, may accept terms, and sends
 * a reset request through ForgotPasswordViewModel. onCreate wires the text, focus, editor-action,
 * checkbox and button input into the view model, then hands it the deep-link flag through
 * handleExtras. The view model answers with ForgotPasswordEvent values. onEvent turns these into
 * button loading and enabled states, an error dialog, terms checkbox visibility, or navigation to
 * the reset-requested step or an agreement screen. Whether the screen was opened from the ep deep
 * link picks its title and subtitle and is passed on as requiredTermsAndConditions.
 */
package com.mitavik.onboarding.ui.registration.forgotpassword

import android.os.Bundle
import android.view.View

import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog

import com.mitavik.core.domain.exceptions.ResourceException
import com.mitavik.core.presentation.BaseActivity
import com.mitavik.core.presentation.ViewModelFactory
import com.mitavik.core.presentation.adapters.AfterTextChangedAdapter
import com.mitavik.core.presentation.extensions.setOneClickListener
import com.mitavik.core.presentation.extensions.setVisible
import com.mitavik.core.presentation.utils.ToolbarButtonMode
import com.mitavik.core.presentation.utils.setupToolbar
import com.mitavik.core.repository.configuration.Brand
import com.mitavik.onboarding.R
import com.mitavik.onboarding.databinding.ActivityOnboardingForgotPasswordBinding
import com.mitavik.onboarding.di.OnBoardingApplication
import com.mitavik.onboarding.ui.navigation.OnBoardingNavigation
import com.mitavik.onboarding.ui.navigation.Step
import com.mitavik.onboarding.ui.model.PasswordResetRequestedExtras
import com.mitavik.onboarding.ui.registration.galrarex.GalraRexActivity

import javax.inject.Inject

class ForgotPasswordActivity : BaseActivity() {
    /**
     * Set in onCreate before any listener or event handler uses it; reading it earlier throws.
     */
    lateinit var binding: ActivityOnboardingForgotPasswordBinding

    @Inject
    lateinit var navigation: OnBoardingNavigation

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Created lazily on first access, so viewModelFactory must already be injected by then.
     */
    val viewModel by viewModels<ForgotPasswordViewModel> { viewModelFactory }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes first so that viewModelFactory and navigation are set before the lazy
        // viewModel or any event needs them.
        OnBoardingApplication.getComponent(this).inject(this)
        super.onCreate(savedInstanceState)

        binding = ActivityOnboardingForgotPasswordBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val extras = intent?.extras
        // A missing intent, missing extras or absent key all give false, which picks the regular
        // texts.
        val didComeFromEpDeepLink = extras?.getBoolean("extra_is_from_ep_deeplink", false) ?: false

        setupToolbar(
            activity = this,
            toolbar = binding.toolbarLayout.toolbar,
            mode = ToolbarButtonMode.BACK,
            onBackClick = { onBackPressed() }
        )

        binding.onboardingHeader.apply {
            onboardingHeaderTitle.text =
                getString(
                    when (didComeFromEpDeepLink) {
                        true -> R.string.onboarding_forgot_password_from_ep_title
                        else -> R.string.onboarding_forgot_password_title
                    }
                )
            // The header subtitle stays hidden; the description goes into
            // onboardingForgotPasswordSubtitle instead.
            onboardingHeaderSubtitle.setVisible(false)
        }

        val onboardingForgotPasswordDescription = getString(
            when (didComeFromEpDeepLink) {
                true -> R.string.onboarding_forgot_password_from_ep_subtitle
                else -> R.string.onboarding_forgot_password_subtitle
            }
        )

        binding.onboardingForgotPasswordSubtitle.text = onboardingForgotPasswordDescription

        // Every toggle, including unchecking, is forwarded so the view model tracks acceptance.
        binding.galraRexCheckBox.setOnCheckedChangeListener { _, isChecked -> onCheckChanged(isChecked) }

        // Each edit pushes the full current text, not just the change, to the view model.
        binding.resetInfoEditText.addTextChangedListener(AfterTextChangedAdapter { viewModel.onResetInfoChanged(it.toString()) })
        binding.resetInfoEditText.onFocusChangeListener =
            View.OnFocusChangeListener { _, hasFocus -> viewModel.onResetInfoFocusChanged(hasFocus) }
        // Any editor action, not only a specific IME action, sends the request; returning true
        // consumes it.
        binding.resetInfoEditText.setOnEditorActionListener { _, _, _ ->
            onReset()
            true
        }

        binding.sendButton.setOneClickListener { onReset() }

        viewModel.events.observe(this) { onEvent(it) }
        // Sent after the observer is registered; the deep-link flag doubles as the terms
        // requirement.
        viewModel.handleExtras(ForgotPasswordExtras(requiredTermsAndConditions = didComeFromEpDeepLink))
    }

    /**
     * Perform a Reset in the view model when it's triggered by the action
     * or send button.
     */
    private fun onReset() {
        // The request sends the recipient last passed to onResetInfoChanged.
        ResetButtonClickHandler(this)(binding.resetInfoEditText)
    }

    private fun onCheckChanged(isChecked: Boolean) {
        viewModel.markGalraRexAccepted(isChecked)
    }

    /**
     * Triggers special actions when an event occurs in the view model. The actions depends of
     * the type of event.
     *
     * @param event used by the view model to notify to the view an event.
     */
    private fun onEvent(event: ForgotPasswordEvent?) {
        // A null event matches no branch and falls to else, doing nothing.
        when (event) {
            // Only re-enables the text field; the send button's state is driven by the button
            // events.
            ForgotPasswordEvent.EnableSubmission -> setInputEnabled(true)
            ForgotPasswordEvent.InProgress -> showProgress()
            is ForgotPasswordEvent.Failed -> showErrorMessage((event.exception as? ResourceException)?.message)
            is ForgotPasswordEvent.GoToPasswordResetRequested -> startActivity(
                navigation.createIntent(
                    this,
                    Step.ForgotPasswordToPasswordResetRequested,
                    PasswordResetRequestedExtras(event.message!!, event.resetRecipient)
                )
            )

            is ForgotPasswordEvent.GoToGalraRex -> startActivity(
                GalraRexActivity.createIntent(this, event.galraRexType)
            )

            is ForgotPasswordEvent.SetupTermsAndConditions -> {
                setupTermsAndConditions(event.requiredTermsAndConditions, event.brand)
            }

            is ForgotPasswordEvent.DisableSubmission -> {
                // Inverted: DisableSubmission(true) sets isEnabled to false, and
                // DisableSubmission(false) enables it.
                binding.sendButton.isEnabled = !event.enabled
            }
            is ForgotPasswordEvent.EnableSendButton -> {
                binding.sendButton.isEnabled = event.enabled
            }
            else -> Unit
        }
    }

    /**
     * Show a progress bar while the Reset request is in progress.
     */
    fun showProgress() {
        // Only showErrorMessage sets the button back to idle; on success the screen navigates away
        // without resetting it.
        binding.sendButton.startLoading()
    }

    /**
     * Ends the progress and tells why the request failed; the user can send again.
     */
    private fun showErrorMessage(message: String?) {
        binding.sendButton.setIdleState(true)
        // Failures that are not a ResourceException arrive here as null and show the helpdesk
        // text; OK just dismisses.
        AlertDialog.Builder(this, R.style.CoreDialogTheme)
            .setMessage(message ?: getString(R.string.general_contact_helpdesk))
            .setPositiveButton(R.string.general_dialog_button_ok, null)
            .show()
    }

    /**
     * Enable or disable the user input while a Reset request is in progress.
     *
     * @param enabled flag indicating enable or disable the user input.
     */
    fun setInputEnabled(enabled: Boolean) {
        // Affects only the text field, not the send button or checkbox.
        binding.resetInfoEditText.isEnabled = enabled
    }

    private fun setupTermsAndConditions(
        termsAndConditionsRequired: Boolean,
        brand: Brand
    ) = binding.run {
        // The checkbox and its title appear or hide together; the title always uses the sign-up
        // check box string.
        galraRexCheckBox.setVisible(termsAndConditionsRequired)
        galraRexCheckBoxTitle.setVisible(termsAndConditionsRequired)
        galraRexCheckBoxTitle.text = getString(R.string.onboarding_sign_up_check_box_title)
    }
}
