/*
 * Drives a reset-password screen in which both password fields push their text into the view model
 * on every change and ask it to recompute whether submission is allowed. The view model answers
 * through an observed event stream, which handleNewEvent maps to button state, field errors, user
 * info and navigation. Injection runs first in onCreate because the lazily created view model
 * needs the injected factory. The deep-link extra read at the end of onCreate seeds the view
 * model. Back and the close menu item both let the view model choose the destination, given
 * isTaskRoot.
 */
package com.mitavik.onboarding.ui.registration.resetpasswordold

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.widget.EditText
import android.widget.Toast
import androidx.activity.viewModels
import com.google.android.material.textfield.TextInputLayout
import com.mitavik.core.presentation.BaseActivity
import com.mitavik.core.presentation.ViewModelFactory
import com.mitavik.core.presentation.adapters.AfterTextChangedAdapter
import com.mitavik.core.presentation.extensions.setOneClickListener
import com.mitavik.core.presentation.extensions.setVisible
import com.mitavik.core.presentation.utils.setupToolbar
import com.mitavik.onboarding.R
import com.mitavik.onboarding.databinding.ActivityOnboardingResetPasswordOldBinding
import com.mitavik.onboarding.di.OnBoardingApplication
import com.mitavik.onboarding.domain.model.ResetPasswordUserNameType
import com.mitavik.onboarding.ui.model.ResetPasswordExtras
import com.mitavik.onboarding.ui.model.ResetPasswordParcelable
import com.mitavik.onboarding.ui.navigation.OnBoardingNavigation
import com.mitavik.onboarding.ui.navigation.Step
import javax.inject.Inject
import com.mitavik.onboarding.ui.widget.showRegistrationError

class ResetPasswordActivityOld : BaseActivity() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var navigation: OnBoardingNavigation
    lateinit var binding: ActivityOnboardingResetPasswordOldBinding

    /**
     * Built on first access through the injected factory, so it must not be read before inject
     * runs in onCreate; the method references passed to bindInputField are the first access.
     */
    val viewModel: ResetPasswordViewModelOld by viewModels { viewModelFactory }

    override fun onBackPressed() {
        // The view model picks where to go, given whether this activity is the only one left in
        // its task.
        viewModel.navigateAfterFlowClose(isTaskRoot)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        OnBoardingApplication.getComponent(this).inject(this)
        super.onCreate(savedInstanceState)
        binding = ActivityOnboardingResetPasswordOldBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupToolbar(this, binding.toolbarLayout.toolbar)
        binding.onboardingHeader.onboardingHeaderTitle.setText(R.string.onboarding_reset_password_title)
        binding.onboardingHeader.onboardingHeaderSubtitle.setVisible(false)
        // Both fields get identical wiring from bindInputField and differ only in the layout that
        // shows their error and the view model setter.
        binding.resetPasswordEditText.bindInputField(
            binding.resetPasswordTextInputLayout,
            viewModel::onPasswordChanged
        )
        binding.resetPasswordConfirmEditText.bindInputField(
            binding.resetPasswordConfirmTextInputLayout,
            viewModel::onPasswordConfirmationChanged
        )
        binding.continueButton.setOneClickListener(ResetPasswordButtonListener(this))
        viewModel.events.observe(this, ::handleNewEvent)
        // Precondition: the intent must carry a parcel under this key, otherwise the !! on the
        // next line throws and onCreate fails.
        val deepLink = intent?.extras?.getParcelable<ResetPasswordParcelable>("extra_reset_password_deep_link")
        viewModel.initFromExtras(ResetPasswordExtras(deepLink!!.toDeepLink()))
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.onboarding_close, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_close -> {
                // Logs the cancel before closing; after that, close takes the same path as a back
                // press.
                viewModel.onBoardingAnalyticsManager.logEventWithProperty(
                    "ClickedCancelResetPassword",
                    "Screen",
                    "Step: Close on Change"
                )
                viewModel.navigateAfterFlowClose(isTaskRoot)
            }
        }
        return super.onOptionsItemSelected(item)
    }

    private fun handleNewEvent(event: ResetPasswordEventOld) {
        when (event) {
            ResetPasswordEventOld.InProgress -> setSubmitLoading(true)
            ResetPasswordEventOld.EnableSubmission -> binding.continueButton.isEnabled = true
            is ResetPasswordEventOld.DisableSubmission -> {
                binding.continueButton.isEnabled = false
                showFieldErrors(
                    showPasswordError = event.invalidPassword,
                    showConfirmationError = event.invalidPasswordConfirmation,
                )
            }
            is ResetPasswordEventOld.DisplayUserInfo -> {
                // EMAIL shows the user name. Any other type falls back to the full name.
                val userDisplayName = if (event.userNameType == ResetPasswordUserNameType.EMAIL) {
                    event.userName
                } else {
                    event.fullName
                }
                binding.resetPasswordUserNameText.text = userDisplayName
                // This view always gets the full name, so for any type other than EMAIL both text
                // views show the same string.
                binding.resetPasswordFullNameText.text = event.fullName
            }
            ResetPasswordEventOld.GoToSplash -> {
                // Turns the continue button into a login button: it is re-enabled and relabelled,
                // and a plain click listener is set that starts the login step of the flow.
                setSubmitLoading(isLoading = false)
                setFieldsEnabled(enabled = true)
                binding.continueButton.isEnabled = true
                binding.continueButton.text = getString(R.string.onboarding_login_button)
                binding.continueButton.setOnClickListener { startActivity(navigation.createIntent(this, Step.ResetPasswordToLoginWithClosePasswordResetFlow, null)) }
            }
            ResetPasswordEventOld.PasswordResetAndGoToSuccess -> {
                setSubmitLoading(isLoading = false)
                setFieldsEnabled(enabled = true)
                // The toast is shown first and navigation follows straight after.
                Toast.makeText(this, R.string.password_reset_success, Toast.LENGTH_SHORT).show()
                navigation.navigateToMainAfterResetPassword(this)
            }
            ResetPasswordEventOld.CloseResetPasswordFlow -> {
                setSubmitLoading(isLoading = false)
                setFieldsEnabled(enabled = true)
                navigation.navigateToWelcomeScreenAfterResetPasswordFlowClosed(this)
            }
            is ResetPasswordEventOld.Failed -> {
                setSubmitLoading(isLoading = false)
                setFieldsEnabled(enabled = true)
                // Moving focus to the button takes it away from a focused text field, which
                // triggers that field's focus-loss listener and so another updateSubmissionState.
                binding.continueButton.requestFocus()
                binding.continueButton.requestFocusFromTouch()
                // A Failed event with a null error only restores the form, without showing any
                // message.
                event.error?.let { showRegistrationError(it) }
            }
        }
    }

    internal fun setSubmitLoading(isLoading: Boolean) {
        // The loading flag is handed unchanged to the button's setIdleState.
        binding.continueButton.setIdleState(isLoading)
    }

    internal fun setFieldsEnabled(enabled: Boolean) {
        binding.resetPasswordEditText.isEnabled = enabled
        binding.resetPasswordConfirmEditText.isEnabled = enabled
    }

    /**
     * On each text change this pushes the value, clears the layout's error and recomputes
     * submission state; on focus loss it recomputes again. An editor action submits and returns
     * false, so the default handling of that action still runs.
     */
    private fun EditText.bindInputField(layout: TextInputLayout, setInputValue: (String) -> Unit) {
        addTextChangedListener(
            AfterTextChangedAdapter {
                setInputValue(it)
                layout.apply {
                    // Typing clears a shown error at once; showFieldErrors can set it again only
                    // after the field loses focus.
                    if (isErrorEnabled) {
                        isErrorEnabled = false
                    }
                }
                viewModel.updateSubmissionState()
            }
        )
        setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                viewModel.updateSubmissionState()
            }
        }
        setOnEditorActionListener { _, _, _ ->
            viewModel.onResetPasswordButtonClicked()
            false
        }
    }

    /**
     * An error is set only on a field that is invalid, unfocused and non-empty. An invalid field
     * that is focused or empty keeps whatever error it already has. For example,
     * DisableSubmission(true, false) while the password field has focus sets nothing on that field
     * and turns off the confirmation error.
     */
    internal fun showFieldErrors(showPasswordError: Boolean, showConfirmationError: Boolean) {
        if (showPasswordError) {
            if (!binding.resetPasswordEditText.hasFocus() &&
                !binding.resetPasswordEditText.text.isNullOrEmpty()
            ) {
                binding.resetPasswordTextInputLayout.error =
                    getString(R.string.onboarding_reset_password_incorrect_password_warning)
            }
        } else {
            binding.resetPasswordTextInputLayout.isErrorEnabled = false
        }
        if (showConfirmationError) {
            if (!binding.resetPasswordConfirmEditText.hasFocus() &&
                !binding.resetPasswordConfirmEditText.text.isNullOrEmpty()
            ) {
                binding.resetPasswordConfirmTextInputLayout.error =
                    getString(R.string.onboarding_reset_password_invalid_password_confirmation_warning)
            }
        } else {
            binding.resetPasswordConfirmTextInputLayout.isErrorEnabled = false
        }
    }
}
