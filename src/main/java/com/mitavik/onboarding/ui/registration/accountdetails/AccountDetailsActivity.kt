/*
 * Collects a new account's details (first and last name, email, password, mobile number with
 * country prefix, and acceptance of the terms) and passes every edit to AccountDetailsViewModel.
 * Text, check and bottom sheet listeners change the view model through updateDetails, which
 * recomputes whether Continue may be used after each edit. The view model's LiveData streams
 * (screenInfo, selectedPrefix, formState, validityFlag, passwordVerification, dirtyFlag and
 * events) then drive field errors, the button state, dialogs and navigation. Continue and the
 * keyboard's done action both run attemptFinishingForm, which checks the mobile number once after
 * each change before createAccount.
 */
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
import com.mitavik.core.domain.models.validation.MobileNumberValidationStatus
import com.mitavik.core.domain.models.validation.isPasswordValid
import com.mitavik.core.domain.models.validation.isValidEmail
import com.mitavik.core.presentation.customview.alphabeticbottomsheet.AlphabeticBottomSheetMapper
import com.mitavik.core.utils.graphics.FlagUtils
import com.mitavik.onboarding.domain.model.MobileNumberValidator

class AccountDetailsActivity : BaseOnBoardingActivity() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var onBoardingNavigation: OnBoardingNavigation

    /**
     * Both view models are created lazily from viewModelFactory, so neither may be read before the
     * injection at the start of onCreate.
     */
    internal val accountDetailsViewModel by viewModels<AccountDetailsViewModel> { viewModelFactory }
    /**
     * Its message LiveData carries the key picked in the prefix bottom sheet, and onCreate turns
     * that key into the selected country prefix.
     */
    private val alphabeticBottomSheetViewModel by viewModels<AlphabeticBottomSheetViewModel> { viewModelFactory }

    internal lateinit var binding: ActivityOnboardingAccountDetailsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes first because the lazy view models read the lateinit viewModelFactory on
        // first use. Reading it before injection would throw UninitializedPropertyAccessException.
        OnBoardingApplication.getComponent(this).inject(this)
        super.onCreate(savedInstanceState)

        binding = ActivityOnboardingAccountDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val toolbar = binding.toolbarLayout.toolbar
        // The toolbar back button does not finish the activity directly. It asks the view model
        // for a close event, the same path the system back button takes in onBackPressed.
        setupToolbar(
            activity = this,
            toolbar = toolbar,
            mode = ToolbarButtonMode.BACK,
            onBackClick = {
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
            // The two link texts are formatted into the full sentence, so setLinkSpan can then
            // find each of them inside it.
            val termsAndConditionsUnderlinedText = getString(
                R.string.onboarding_account_details_legal_agreement,
                termsAndConditionsText,
                privacyPolicyText
            )

            val spannableText = SpannableStringBuilder(termsAndConditionsUnderlinedText)

            // Clicking this span posts GoToGalraRex with TERMS_AND_CONDITIONS, which handleEvent
            // maps to the terms and conditions step.
            spannableText.setLinkSpan(termsAndConditionsText, resources) {
                accountDetailsViewModel.eventChannel.value = AccountDetailsEvent.GoToGalraRex(GalraRexType.TERMS_AND_CONDITIONS)
            }

            spannableText.setLinkSpan(privacyPolicyText, resources) {
                accountDetailsViewModel.eventChannel.value = AccountDetailsEvent.GoToGalraRex(GalraRexType.PRIVACY_POLICY)
            }

            galraRexCheckBoxTitle.setText(spannableText, TextView.BufferType.SPANNABLE)
            // LinkMovementMethod is what passes touches to the clickable spans. Without it the
            // links would show but not respond.
            galraRexCheckBoxTitle.movementMethod = LinkMovementMethod.getInstance()

            // Each name counts as valid only when it is not blank, so a value of only spaces
            // leaves Continue disabled.
            firstNameEditText.addTextChangedListener(AfterTextChangedAdapter { text ->
                updateDetails { accountDetails.firstName = text; verification = verification.copy(validFirstName = text.isNotBlank()) }
            })
            lastNameEditText.addTextChangedListener(AfterTextChangedAdapter { text ->
                updateDetails { accountDetails.lastName = text; verification = verification.copy(validLastName = text.isNotBlank()) }
            })
            emailEditText.addTextChangedListener(AfterTextChangedAdapter { text ->
                updateDetails {
                    accountDetails.email = text
                    verification = verification.copy(validEmail = text.isValidEmail())
                    // The email error flag is true only for non-empty invalid text. For example,
                    // "a@" raises the error, while clearing the field removes it rather than
                    // flagging an empty field.
                    _validityFlag.value = text.isNotEmpty() && !text.isValidEmail()
                }
            })
            passwordEditText.addTextChangedListener(AfterTextChangedAdapter { text ->
                updateDetails {
                    // The password is kept on the view model itself rather than in accountDetails.
                    // Its error uses the same non-empty-and-invalid rule as the email.
                    password = text
                    verification = verification.copy(validPassword = text.isPasswordValid())
                    updatePasswordVerification(text.isNotEmpty() && !text.isPasswordValid())
                }
            })
            // Attach mobile national number listener
            mobileNationalNumberEditText.addTextChangedListener(AfterTextChangedAdapter { text ->
                updateDetails {
                    // copy keeps the current countryPrefix and replaces only the local number.
                    accountDetails.mobileNumber = accountDetails.mobileNumber.copy(phoneNumberLocal = text)
                    // A changed number is checked again on continue.
                    firstLoad = true
                    // Here the number only has to be non-blank. Its length is checked later in
                    // attemptFinishingForm.
                    verification = verification.copy(validPhoneNumber = text.isNotBlank())
                    // Any edit clears the wrong-length error that attemptFinishingForm may have
                    // raised for the previous number.
                    _dirtyFlag.value = false
                }
            })

            mobileNationalNumberEditText.setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    // Finish the form check after ending input
                    attemptFinishingForm()
                }
                // Returning true consumes every editor action, not only IME_ACTION_DONE, so the
                // keyboard's default handling never runs for this field.
                true
            }

            // This listener also fires when the screenInfo observer sets isChecked, so restored
            // acceptance flows back into accountDetails and verification too.
            galraRexCheckBox.setOnCheckedChangeListener { _, isChecked ->
                updateDetails {
                    accountDetails.isGalraRexAccepted = isChecked
                    verification = verification.copy(validTermsAndConditions = isChecked)
                }
            }

            countryCodeSpinnerDropdown.setOnClickListener {
                // The prefix list is mapped into bottom sheet cells, and handleEvent shows the
                // sheet.
                accountDetailsViewModel.eventChannel.value = AccountDetailsEvent.DisplayMobileNumberPrefixesList(
                    AlphabeticBottomSheetMapper.toPrefixCells(accountDetailsViewModel.countryPrefixes)
                )
            }

            continueButton.setOneClickListener {
                // Continue shares its submit path with the keyboard's done action on the mobile
                // number field.
                attemptFinishingForm()
            }
        }

        // setText here triggers the text listeners registered above, so restored values also
        // update accountDetails, verification and formState.
        accountDetailsViewModel.screenInfo.observe(this) {
            it?.let { screenInfo ->
                with(binding) {
                    firstNameEditText.setText(screenInfo.contactDetails.firstName)
                    lastNameEditText.setText(screenInfo.contactDetails.lastName)
                    emailEditText.setText(screenInfo.contactDetails.email)
                    mobileNationalNumberEditText.setText(screenInfo.contactDetails.mobileNumber.phoneNumberLocal)
                    galraRexCheckBox.isChecked = screenInfo.contactDetails.isGalraRexAccepted
                    // The hint under the number says a code will be sent when the number is to be
                    // verified, and otherwise shows the general mobile number info.
                    mobileNumberInfoText.setText(
                        if (screenInfo.shouldVerifyPhoneNumber) R.string.onboarding_account_details_sms_with_code
                        else R.string.onboarding_account_details_mobile_number_info
                    )
                    passwordValidationGroup.isVisible = screenInfo.showPasswordValidationInfo
                }
            }
        }

        accountDetailsViewModel.selectedPrefix.observe(this) {
            it?.let { countryPrefix ->
                binding.countryCodeSpinnerDropdown.setText("+${countryPrefix.prefix}")
                with(FlagUtils) { binding.countryCodeSpinner.setFlagIcon(countryPrefix.key) }
            }
        }

        accountDetailsViewModel.formState.observe(this) {
            it?.let { formState ->
                with(binding) {
                    // Change the activation state of the button depending on success state.
                    if (formState.submitting) {
                        // While submitting, the button shows loading. Otherwise it returns to
                        // idle, enabled only when canContinue is true.
                        continueButton.startLoading()
                    } else {
                        continueButton.setIdleState(formState.canContinue)
                    }
                }
            }
        }

        accountDetailsViewModel.validityFlag.observe(this) {
            it?.let {
                with(binding) {
                    // The error is set only when the flag is true and the field has text. Any
                    // other case clears it.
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

        // Both verification variants carry showError, so it is read from whichever one arrives.
        accountDetailsViewModel.passwordVerification.observe(this) { verification ->
            val showError = when (verification) {
                is AccountDetailsPasswordVerification.SimpleVerification -> verification.showError
                is AccountDetailsPasswordVerification.ExplainedVerification -> verification.showError
            }
            with(binding) {
                // The password error follows the same rule as the email, shown only for a
                // non-empty field.
                if (showError && passwordTextInputLayout.editText?.text.isNullOrEmpty().not()) {
                    passwordTextInputLayout.error =
                        getString(
                            R.string.onboarding_account_details_invalid_password_error
                        )
                } else {
                    passwordTextInputLayout.error = null
                }
                // Each password rule shows its own icon when the rules are explained.
                if (verification is AccountDetailsPasswordVerification.ExplainedVerification) {
                    val info = verification.validationInfo
                    // showError is passed as preValidation. While the error shows, an unmet rule
                    // gets the error icon. Otherwise it keeps the neutral circle.
                    setPasswordValidationIcon(validationCorrectLength, info.isCorrectLength, showError)
                    setPasswordValidationIcon(validationUpperCase, info.includeUpperCase, showError)
                    setPasswordValidationIcon(validationLowerCase, info.includeLowerCase, showError)
                    setPasswordValidationIcon(validationNumberSpecialCharacter, info.includeNumberAndSpecialChar, showError)
                }
            }
        }

        // Within this activity, dirtyFlag is raised only by a wrong-length result in
        // attemptFinishingForm and is cleared by any edit of the number.
        accountDetailsViewModel.dirtyFlag.observe(this) {
            it?.let {
                with(binding) {
                    if (it && mobileNationalNumberEditText.text.isNullOrEmpty().not()) {
                        mobileNationalNumberTextInputLayout.error =
                            getString(
                                R.string.onboarding_account_details_invalid_phone_number_error
                            )
                    } else {
                        mobileNationalNumberTextInputLayout.error = null
                    }
                }
            }
        }

        accountDetailsViewModel.events.observe(this) {
            handleEvent(it)
        }

        // The selection from the prefix bottom sheet comes back through the shared view model's
        // message.
        alphabeticBottomSheetViewModel.message.observe(this) { key ->
            accountDetailsViewModel.countryPrefixes.findLast { it.key == key }?.let { selected ->
                updateDetails {
                    accountDetails.mobileNumber = accountDetails.mobileNumber.copy(countryPrefix = selected.prefix)
                    _selectedPrefix.value = selected
                    // Changing the prefix makes the number due for checking again, because its
                    // validity depends on the country.
                    firstLoad = true
                }
            }
        }

        // On a fresh start the view model loads its data. After a configuration change the view
        // model is kept, and its LiveData re-deliver their values to the new observers.
        if (savedInstanceState == null) {
            accountDetailsViewModel.prepareData(null)
        }
    }

    /**
     * Applies an edit of the form to the view model and publishes whether Continue may be used.
     */
    private fun updateDetails(edit: AccountDetailsViewModel.() -> Unit) {
        // The edit runs with the view model as receiver, so callers can set its fields directly.
        // formState is always rebuilt afterwards from verification.isValid(), which keeps Continue
        // in step with every change.
        with(accountDetailsViewModel) {
            edit()
            _formState.value = AccountDetailsFormState(verification.isValid(), false)
        }
    }

    /**
     * The number is checked once before the account is created; a possibly wrong number asks the
     * user first, and a number of the wrong length stops here.
     */
    private fun attemptFinishingForm() {
        with(accountDetailsViewModel) {
            // When firstLoad is false the number is not checked again, for example after the user
            // pressed OK in the warning dialog for this same number.
            if (!firstLoad) {
                createAccount()
                return
            }
            when (MobileNumberValidator.validateMobileNumber(
                accountDetails.mobileNumber.phoneNumberLocal,
                accountDetails.mobileNumber.countryPrefix
            )) {
                MobileNumberValidationStatus.VALID -> createAccount()
                // A number that may be wrong does not stop the flow. It raises a warning that
                // handleEvent shows as a dialog.
                MobileNumberValidationStatus.MAYBE_INVALID -> eventChannel.value = AccountDetailsEvent.MobileNumberMaybeInvalid
                // A wrong length shows the phone error and marks the number invalid, so Continue
                // stays disabled until the number is edited and counts as valid again.
                MobileNumberValidationStatus.INVALID_NATIONAL_NUMBER_LENGTH -> updateDetails {
                    _dirtyFlag.value = true
                    verification = verification.copy(validPhoneNumber = false)
                }
            }
        }
    }

    /**
     * Called for every value the view model's events stream delivers, turning each event into a
     * dialog, a bottom sheet or a new screen.
     */
    internal fun handleEvent(event: AccountDetailsEvent) {
        when (event) {
            is AccountDetailsEvent.DisplayMobileNumberPrefixesList -> {
                // The selection comes back through the shared view model's message, observed in
                // onCreate.
                AlphabeticBottomSheetDialogFragment.newInstance(event.prefixesList)
                    .show(supportFragmentManager, TAG)
            }
            is AccountDetailsEvent.GoToGalraRex -> {
                // Only the two document types are opened. Any other GalraRexType is ignored.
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
                // accepts the number as it is and creates the account. Cancel just closes the
                // dialog.
                AlertDialog.Builder(this)
                    .setMessage(R.string.onboarding_account_details_incorrect_mobile_number_warning)
                    .setCancelable(false)
                    .setPositiveButton(
                        R.string.general_dialog_button_ok,
                        DialogInterface.OnClickListener { dialog, _ ->
                            accountDetailsViewModel.firstLoad = false
                            // firstLoad is set to false before createAccount, so the accepted
                            // number is not checked again if Continue is pressed later.
                            accountDetailsViewModel.createAccount()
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
                // The error is shown only when it is present, but analytics tracking always runs,
                // even with a null error.
                event.error?.let { showError(it) }
                // The error is shown and also sent to analytics.
                accountDetailsViewModel.analyticsManager.trackRegistrationError(buildAnalyticsError(this, event.error, true))
            }
            is AccountDetailsEvent.NavigateToAddAddress -> {
                // PRIVATE clients go to the personal address step. Every other client type goes to
                // the company address step.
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
                    // super.onBackPressed is used because this activity's own onBackPressed only
                    // emits another close event.
                    super.onBackPressed()
                } else {
                    with(DialogUtils) {
                        // OK in the exit dialog leaves through the same super call, and Cancel
                        // does nothing.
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

    override fun onBackPressed() {
        // System back is routed to the view model, which decides whether leaving needs
        // confirmation through the Close event's askConfirmation.
        accountDetailsViewModel.emitCloseEvent()
    }

    /**
     * A satisfied rule always shows the check icon. An unmet rule shows the error icon when
     * preValidation is true and the neutral circle otherwise, which is the default.
     */
    internal fun setPasswordValidationIcon(textView: AppCompatTextView, isSatisfied: Boolean, preValidation: Boolean = false) {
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
         * The value is used as the tag of the prefix bottom sheet, and JvmField exposes it as a
         * plain static field.
         */
        @JvmField
        internal val TAG = AccountDetailsActivity::class.simpleName
    }
}
