package com.mitavik.onboarding.ui.registration.accountdetails

import android.content.DialogInterface
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.mitavik.core.domain.models.account.ClientType
import com.mitavik.core.domain.models.account.GalraRexType
import com.mitavik.core.error.buildAnalyticsError
import com.mitavik.core.presentation.ViewModelFactory
import com.mitavik.core.presentation.adapters.AfterTextChangedAdapter
import com.mitavik.core.presentation.customview.alphabeticbottomsheet.AlphabeticBottomSheetDialogFragment
import com.mitavik.core.presentation.customview.alphabeticbottomsheet.AlphabeticBottomSheetViewModel
import com.mitavik.core.presentation.extensions.setLinkSpan
import com.mitavik.core.presentation.extensions.setOneClickListener
import com.mitavik.core.presentation.extensions.setStartDrawable
import com.mitavik.core.presentation.utils.ToolbarButtonMode
import com.mitavik.core.presentation.utils.setupToolbar
import com.mitavik.core.utils.DialogButton
import com.mitavik.core.utils.DialogUtils
import com.mitavik.onboarding.R
import com.mitavik.onboarding.databinding.ActivityOnboardingAccountDetailsBinding
import com.mitavik.onboarding.di.OnBoardingApplication
import com.mitavik.onboarding.ui.BaseOnBoardingActivity
import com.mitavik.onboarding.ui.navigation.OnBoardingNavigation
import com.mitavik.onboarding.ui.navigation.Step
import com.mitavik.onboarding.ui.widget.showError
import javax.inject.Inject

class AccountDetailsActivity : BaseOnBoardingActivity() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var onBoardingNavigation: OnBoardingNavigation

    private val accountDetailsViewModel by viewModels<AccountDetailsViewModel> { viewModelFactory }
    private val alphabeticBottomSheetViewModel by viewModels<AlphabeticBottomSheetViewModel> { viewModelFactory }

    private lateinit var binding: ActivityOnboardingAccountDetailsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, and before anything can reach the view model
        // delegates, because those read viewModelFactory lazily. An unset lateinit field would
        // throw there.
        OnBoardingApplication.getComponent(this).inject(this)
        super.onCreate(savedInstanceState)

        binding = ActivityOnboardingAccountDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val toolbar = binding.toolbarLayout.toolbar
        // The toolbar back button emits the same close event as the system back press, so both
        // follow one exit path.
        setupToolbar(
            activity = this,
            toolbar = toolbar,
            buttonMode = ToolbarButtonMode.BACK,
            backButtonClick = {
                accountDetailsViewModel.emitCloseEvent()
            }
        )

        with(binding.onboardingHeader) {
            title.setText(R.string.onboarding_account_details_title)
            subtitle.setText(R.string.onboarding_account_details_subtitle)
        }

        with(binding) {
            // Setup legal agreement
            val termsAndConditionsText = getString(R.string.onboarding_account_details_legal_agreement_terms_of_service)
            val privacyPolicyText = getString(R.string.onboarding_account_details_legal_agreement_privacy_policy)
            val termsAndConditionsUnderlinedText = getString(
                R.string.onboarding_account_details_legal_agreement,
                termsAndConditionsText,
                privacyPolicyText
            )

            val spannableText = SpannableStringBuilder(termsAndConditionsUnderlinedText)

            spannableText.setLinkSpan(termsAndConditionsText, resources) {
                accountDetailsViewModel.emitTermsAndConditionsEvent()
            }

            spannableText.setLinkSpan(privacyPolicyText, resources) {
                accountDetailsViewModel.emitPrivacyPolicyEvent()
            }

            // The text is kept spannable so the link spans stay on the two inserted substrings.
            galraRexCheckBoxTitle.setText(spannableText, TextView.BufferType.SPANNABLE)
            // Without LinkMovementMethod, taps on the clickable spans would not reach the handlers
            // above.
            galraRexCheckBoxTitle.movementMethod = LinkMovementMethod.getInstance()

            firstNameEditText.addTextChangedListener(
                AfterTextChangedAdapter(accountDetailsViewModel::onFirstNameChanged)
            )

            lastNameEditText.addTextChangedListener(
                AfterTextChangedAdapter(accountDetailsViewModel::onLastNameChanged)
            )

            emailEditText.addTextChangedListener(
                AfterTextChangedAdapter(accountDetailsViewModel::onEmailChanged)
            )

            passwordEditText.addTextChangedListener(
                AfterTextChangedAdapter(accountDetailsViewModel::onPasswordChanged)
            )

            // Attach mobile national number listener
            mobileNationalNumberEditText.addTextChangedListener(
                AfterTextChangedAdapter(accountDetailsViewModel::onMobileNationalNumberChanged)
            )

            // Length checks run when a field loses focus, not on every keystroke.
            firstNameEditText.setOnFocusChangeListener { _, isFocused ->
                if (!isFocused)
                    accountDetailsViewModel.checkFirstNameCount()
            }

            lastNameEditText.setOnFocusChangeListener { _, isFocused ->
                if (!isFocused)
                    accountDetailsViewModel.checkLastNameCount()
            }

            emailEditText.setOnFocusChangeListener { _, isFocused ->
                if (!isFocused)
                    accountDetailsViewModel.checkEmailCount()
            }

            passwordEditText.setOnFocusChangeListener { _, isFocused ->
                if (!isFocused) accountDetailsViewModel.checkPasswordCount()
            }

            mobileNationalNumberEditText.setOnFocusChangeListener { _, isFocused ->
                if (!isFocused)
                    accountDetailsViewModel.checkMobileCount()
            }

            mobileNationalNumberEditText.setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    // Finish the form check after ending input
                    accountDetailsViewModel.attemptFinishingForm()
                }
                // This returns true for every action id, so all editor actions are consumed here,
                // not only DONE.
                true
            }

            // The new checked state is stored before the check runs, so the check sees the current
            // value.
            galraRexCheckBox.setOnCheckedChangeListener { _, isChecked ->
                with(accountDetailsViewModel) {
                    updateLegalCheckBox(isChecked)
                    checkGalraRexCheckBox()
                }
            }

            countrySpinnerGroup.setOnClickListener {
                accountDetailsViewModel.emitCountryListEvent()
            }

            continueButton.setOneClickListener {
                accountDetailsViewModel.attemptFinishingForm()
            }
        }

        accountDetailsViewModel.screenInfoMediator.observe(this) {
            it?.let { screenState ->
                with(binding.accountDetailsSubtitle) {
                    // The text is only assigned when it differs, so repeated emissions of the same
                    // state do not reset the view.
                    if (text != screenState.subtitle) {
                        text = screenState.subtitle
                    }
                    // An empty subtitle hides the view instead of leaving a blank gap.
                    isVisible = screenState.subtitle.isNotEmpty()
                }

                if (binding.accountDetailsPhone.text != screenState.mobileNumberLabel) {
                    binding.accountDetailsPhone.text = screenState.mobileNumberLabel
                }
            }
        }

        accountDetailsViewModel.selectedPrefixMediator.observe(this) {
            it?.let { phoneNumberState ->
                if (binding.nationalNumberTextInputLayout.hint != phoneNumberState.mobileNumberInputHint) {
                    binding.nationalNumberTextInputLayout.hint = phoneNumberState.mobileNumberInputHint
                }

                if (binding.countryPrefixTextView.text != phoneNumberState.countryPrefix) {
                    binding.countryPrefixTextView.text = phoneNumberState.countryPrefix
                }
            }
        }

        accountDetailsViewModel.formStateMediator.observe(this) {
            it?.let { formState ->
                with(binding) {
                    // Change the activation state of the button depending on success state.
                    continueButton.isEnabled = formState.isDataValid
                }
            }
        }

        accountDetailsViewModel.validityFlagMediator.observe(this) {
            it?.let {
                with(binding) {
                    // The error shows only when the flag is true and the field has text. An empty
                    // field never shows it.
                    if (it && emailTextInputLayout.editText?.text.isNullOrEmpty().not()) {
                        emailTextInputLayout.error =
                            getString(
                                R.string.onboarding_account_details_invalid_email_address_error
                            )
                    } else {
                        emailTextInputLayout.error = null
                    }
                }
            }
        }

        accountDetailsViewModel.passwordVerificationMediator.observe(this) {
            it?.let {
                with(binding) {
                    // As with email, an empty password field never shows the error, whatever the
                    // flag says.
                    if (it && passwordTextInputLayout.editText?.text.isNullOrEmpty().not()) {
                        passwordTextInputLayout.error =
                            getString(
                                R.string.onboarding_account_details_invalid_password_error
                            )
                    } else {
                        passwordTextInputLayout.error = null
                    }
                    // With preValidation false, an unmet requirement shows the neutral circle, not
                    // the error icon.
                    setPasswordValidationIcon(characterLimitCheck, it, false)
                }
            }
        }

        accountDetailsViewModel.dirtyFlagMediator.observe(this) {
            it?.let {
                with(binding) {
                    // An empty mobile number never shows the invalid-number error, even when the
                    // flag is set.
                    if (it && mobileNationalNumberEditText.text.isNullOrEmpty().not()) {
                        mobileNationalNumberTextInput.error =
                            getString(
                                R.string.onboarding_account_details_invalid_phone_number_error
                            )
                    } else {
                        mobileNationalNumberTextInput.error = null
                    }
                }
            }
        }

        accountDetailsViewModel.events.observe(this) {
            handleEvent(it)
        }

        // Load only on a fresh start. After a configuration change the activity-scoped view model
        // survives, so it is not loaded again over its existing state.
        if (savedInstanceState == null) {
            accountDetailsViewModel.load(null)
        }
    }

    private fun handleEvent(event: AccountDetailsEvent) {
        when (event) {
            is AccountDetailsEvent.DisplayMobileNumberPrefixesList -> {
                AlphabeticBottomSheetDialogFragment.newInstance(event.prefixesList)
                    .show(supportFragmentManager, TAG)
                // The selection from the bottom sheet comes back through the shared view model's
                // message. A null message is ignored.
                alphabeticBottomSheetViewModel.message.observe(this) {
                    it?.let {
                        accountDetailsViewModel.updateSelectedMobilePrefix(it)
                    }
                }
            }
            is AccountDetailsEvent.GoToGalraRex -> {
                when (event.galraRexType) {
                    GalraRexType.TERMS_AND_CONDITIONS -> {
                        startActivity(
                            onBoardingNavigation.createIntent(
                                this,
                                Step.AccountDetailsToTermsAndConditions,
                                null
                            )
                        )
                    }
                    GalraRexType.PRIVACY_POLICY -> {
                        startActivity(
                            onBoardingNavigation.createIntent(
                                this,
                                Step.AccountDetailsToPrivacyPolicy,
                                null
                            )
                        )
                    }
                    else -> Unit
                }
            }
            AccountDetailsEvent.MobileNumberMaybeInvalid -> {
                // The dialog cannot be cancelled, so the user must pick OK or Cancel. Only OK
                // calls updateMobileNumberFormVerification. Cancel just closes the dialog.
                AlertDialog.Builder(this)
                    .setMessage(R.string.onboarding_account_details_incorrect_mobile_number_warning)
                    .setCancelable(false)
                    .setPositiveButton(
                        R.string.general_dialog_button_ok,
                        DialogInterface.OnClickListener { dialog, _ ->
                            accountDetailsViewModel.updateMobileNumberFormVerification()
                            dialog.dismiss()
                        }
                    )
                    .setNegativeButton(
                        R.string.general_dialog_button_cancel,
                        DialogInterface.OnClickListener { dialog, _ ->
                            dialog.dismiss()
                        }
                    )
                    .create()
                    .show()
            }
            is AccountDetailsEvent.FailedCreateAccount -> {
                showError(event.error, displaySnackBar = true)
                // The error is shown as a snackbar and also sent to analytics.
                accountDetailsViewModel.analyticsManager.trackError(buildAnalyticsError(this, event.error, true))
            }
            is AccountDetailsEvent.NavigateToAddAddress -> {
                // Only PRIVATE clients go to the personal address step. Every other client type
                // goes to the company address step.
                if (event.clientType == ClientType.PRIVATE) {
                    startActivity(
                        onBoardingNavigation.createIntent(this, Step.AccountDetailsToAccountAddress, null)
                    )
                } else {
                    startActivity(
                        onBoardingNavigation.createIntent(this, Step.AccountDetailsToAccountCompanyAddress, null)
                    )
                }
            }

            AccountDetailsEvent.NavigateToPhoneVerification -> {
                startActivity(onBoardingNavigation.createIntent(this, Step.AccountDetailsToPhoneVerification, null))
            }

            is AccountDetailsEvent.Close -> {
                if (!event.askConfirmation) {
                    // This calls the base implementation directly. Going through the override
                    // would emit another close event and never leave the screen.
                    super.onBackPressed()
                } else {
                    with(DialogUtils) {
                        showDialog(
                            message = getString(R.string.onboarding_general_exit_flow),
                            positiveButton = DialogButton(getString(R.string.general_dialog_button_ok), { super.onBackPressed() }),
                            negativeButton = DialogButton(getString(R.string.general_dialog_button_cancel), {})
                        )
                    }
                }
            }
        }
    }

    /**
     * The system back press goes through the view model, so it decides whether to ask for
     * confirmation before leaving.
     */
    override fun onBackPressed() {
        accountDetailsViewModel.emitCloseEvent()
    }

    /**
     * With preValidation true, an unmet requirement shows the error icon. With false, it shows the
     * default circle. A met requirement shows the check icon in both cases.
     */
    private fun setPasswordValidationIcon(textView: AppCompatTextView, isSatisfied: Boolean, preValidation: Boolean = false) {
        if (preValidation) {
            textView.setStartDrawable(
                ContextCompat.getDrawable(
                    this@AccountDetailsActivity,
                    if (isSatisfied) R.drawable.ic_password_validation_check else R.drawable.ic_password_validation_error
                )
            )
        } else {
            textView.setStartDrawable(
                ContextCompat.getDrawable(
                    this@AccountDetailsActivity,
                    if (isSatisfied) R.drawable.ic_password_validation_check else R.drawable.ic_password_validation_circle_default
                )
            )
        }
    }

    companion object {
        /**
         * This tag is used when showing the prefix bottom sheet through supportFragmentManager.
         */
        private val TAG = AccountDetailsActivity::class.simpleName
    }
}
