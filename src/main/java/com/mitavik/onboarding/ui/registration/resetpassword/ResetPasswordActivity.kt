/*
 * Drives the reset-password screen from a deep link. Injection happens first, then the layout and
 * toolbar are set up, and an observer is attached that turns each ResetPasswordEvent from the view
 * model into UI changes or navigation. After that, the deep link from the launching intent is
 * handed to the view model. Password edits, the toolbar close button, the Done key and the system
 * back key all route into the view model, which answers through the same event stream.
 */
package com.mitavik.onboarding.ui.registration.resetpassword

import android.content.Context
import android.os.Bundle
import android.view.MenuItem
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.activity.viewModels
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.mitavik.core.presentation.BaseActivity
import com.mitavik.core.presentation.ViewModelFactory
import com.mitavik.core.presentation.adapters.AfterTextChangedAdapter
import com.mitavik.core.presentation.extensions.setOneClickListener
import com.mitavik.core.presentation.extensions.setStartDrawable
import com.mitavik.core.presentation.extensions.setVisible
import com.mitavik.core.presentation.utils.ToolbarButtonMode
import com.mitavik.core.presentation.utils.setupToolbar
import com.mitavik.onboarding.R
import com.mitavik.onboarding.databinding.ActivityOnboardingResetPasswordBinding
import com.mitavik.onboarding.di.OnBoardingApplication
import com.mitavik.onboarding.ui.model.ResetPasswordExtras
import com.mitavik.onboarding.ui.model.ResetPasswordParcelable
import com.mitavik.onboarding.ui.navigation.OnBoardingNavigation
import com.mitavik.onboarding.ui.navigation.Step
import javax.inject.Inject

class ResetPasswordActivity : BaseActivity() {

    lateinit var binding: ActivityOnboardingResetPasswordBinding
    /**
     * Created lazily on first access, so viewModelFactory must already be injected by then;
     * onCreate injects before anything reads this property.
     */
    val viewModel by viewModels<ResetPasswordViewModel> { viewModelFactory }

    @Inject
    lateinit var navigation: OnBoardingNavigation

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection must come before super.onCreate and before any use of viewModel, or reading
        // the lateinit factory or navigation throws UninitializedPropertyAccessException.
        OnBoardingApplication.getObComponent(this).inject(this)
        super.onCreate(savedInstanceState)
        binding = ActivityOnboardingResetPasswordBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setupToolbar(
            this,
            binding.toolbarLayout.toolbar,
            mode = ToolbarButtonMode.CLOSE,
            onBackClick = { viewModel.navigateAfterBack(isTaskRoot) }
        )
        with(binding) {
            onboardingHeader.onboardingHeaderTitle.setText(R.string.onboarding_reset_password_title)
            onboardingHeader.onboardingHeaderSubtitle.setVisible(false)
        }
        setupPasswordEditText()

        binding.continueButton.setOneClickListener(ResetPasswordClickListener(this))

        viewModel.events.observe(this) { event ->
            when (event) {
                is ResetPasswordEvent.DisplayUserInfo -> {
                    binding.resetPasswordUserNameText.text = event.userName
                    binding.resetPasswordFullNameText.text = event.fullName
                }
                is ResetPasswordEvent.DisplayPasswordInfo -> {
                    setValidationIcon(binding.validationCorrectLength, event.isCorrectLength)
                    setValidationIcon(binding.validationUpperCase, event.includeUpperCase)
                    setValidationIcon(binding.validationLowerCase, event.includeLowerCase)
                    setValidationIcon(binding.validationNumber, event.includeNumber)
                    binding.continueButton.isEnabled = event.isSubmissionEnabled
                }
                // Only the text field is disabled while the request runs; the Failed branch turns
                // it back on.
                ResetPasswordEvent.InProgress -> setPasswordInputEnabled(false)
                // On success the next screen is started and this one finished, so back does not
                // return to the form.
                ResetPasswordEvent.PasswordResetAndGoToSuccess -> {
                    hideLoading()
                    startActivity(navigation.createIntent(this, Step.ResetPasswordToResetPasswordSuccess, null))
                    finish()
                }
                ResetPasswordEvent.CloseResetPasswordFlow -> finish()
                ResetPasswordEvent.GoToSplash -> {
                    startActivity(navigation.createIntent(this, Step.ResetPasswordToOnBoarding, null))
                    finish()
                }
                is ResetPasswordEvent.Failed -> {
                    hideLoading()
                    setPasswordInputEnabled(true)
                }
            }
        }

        // The launching intent must carry this parcelable under this key; if it is missing, the
        // non-null assertion throws and onCreate fails.
        val parcelable = intent?.extras?.getParcelable<ResetPasswordParcelable>("extra_reset_password_deep_link")
        val deepLink = parcelable!!.toDeepLink()
        viewModel.onExtrasReceived(ResetPasswordExtras(deepLink))
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_close) {
            // Logs the cancel analytics event, then lets the view model choose between closing and
            // going to onboarding based on whether this activity is the task root.
            val taskRoot = isTaskRoot
            viewModel.analyticsManager.logEventWithProperty("ClickedCancelResetPassword", "Screen", "Step: Close on Change")
            viewModel.navigateAfterBack(taskRoot)
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * super is not called, so the activity never closes by itself here; it only finishes when the
     * view model sends CloseResetPasswordFlow or GoToSplash.
     */
    override fun onBackPressed() {
        viewModel.navigateAfterBack(isTaskRoot)
    }

    private fun setupPasswordEditText() {
        val editText = binding.resetPasswordEditText
        val textInputLayout = binding.resetPasswordTextInputLayout
        // Every edit clears any shown error and forwards the whole current text, to which the view
        // model replies with DisplayPasswordInfo.
        val onPasswordChanged: (String) -> Unit = viewModel::onPasswordChanged
        editText.addTextChangedListener(
            AfterTextChangedAdapter { text ->
                textInputLayout.error = null
                onPasswordChanged(text.toString())
            }
        )
        // Hides the keyboard once the password field loses focus
        editText.setOnFocusChangeListener { view, hasFocus ->
            if (!hasFocus) {
                val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
                inputMethodManager?.hideSoftInputFromWindow(view.windowToken, 0)
            }
        }
        // Done clears focus, which hides the keyboard through the focus listener above, then
        // triggers the continue button; returning true consumes the action.
        editText.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                editText.clearFocus()
                binding.continueButton.performClick()
                true
            } else {
                false
            }
        }
    }

    fun hideLoading() {
        binding.continueButton.setIdleState(true)
    }

    fun setPasswordInputEnabled(isEnabled: Boolean) {
        binding.resetPasswordEditText.isEnabled = isEnabled
    }

    /**
     * A passed rule gets the green check at the start of the label and a failed one gets the gray
     * icon, for example isCorrectLength false shows gray on validationCorrectLength.
     */
    fun setValidationIcon(view: AppCompatTextView, isValid: Boolean) {
        @DrawableRes val drawableRes = if (isValid) R.drawable.ic_password_check_green
        else R.drawable.ic_password_gray
        view.setStartDrawable(ContextCompat.getDrawable(this, drawableRes))
    }
}
