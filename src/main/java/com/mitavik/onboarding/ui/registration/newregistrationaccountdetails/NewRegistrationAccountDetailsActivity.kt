/*
 * Runs the account details form of the new registration flow and connects its widgets to
 * NewRegistrationAccountDetailsViewModel. Every text watcher and the terms checkbox write into the
 * view model through updateDetails, which republishes the form state after each edit. Each of the
 * view model's LiveData streams, and the bottom sheet's messages, goes to an
 * AccountDetailsStateHandler built with this activity and its own integer selector. handleEvent
 * turns the view model's events into navigation, dialogs and the prefix bottom sheet.
 */
package com.mitavik.onboarding.ui.registration.newregistrationaccountdetails

import android.content.Intent
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.mitavik.core.domain.models.account.GalraRexType
import com.mitavik.core.domain.models.validation.isPasswordValid
import com.mitavik.core.domain.models.validation.isValidEmail
import com.mitavik.core.presentation.ViewModelFactory
import com.mitavik.core.presentation.adapters.AfterTextChangedAdapter
import com.mitavik.core.presentation.customview.alphabeticbottomsheet.AlphabeticBottomSheetDialogFragment
import com.mitavik.core.presentation.customview.alphabeticbottomsheet.AlphabeticBottomSheetMapper
import com.mitavik.core.presentation.customview.alphabeticbottomsheet.AlphabeticBottomSheetViewModel
import com.mitavik.core.presentation.extensions.setLinkSpan
import com.mitavik.core.presentation.extensions.setStartDrawable
import com.mitavik.core.presentation.utils.ToolbarButtonMode
import com.mitavik.core.presentation.utils.setupToolbar
import com.mitavik.onboarding.R
import com.mitavik.onboarding.databinding.ActivityOnboardingAccountDetailsBinding
import com.mitavik.onboarding.di.OnBoardingApplication
import com.mitavik.onboarding.ui.BaseOnBoardingActivity
import com.mitavik.onboarding.ui.navigation.OnBoardingNavigation
import com.mitavik.onboarding.ui.navigation.Step
import com.mitavik.onboarding.ui.registration.accountdetails.AccountDetailsFormState
import com.mitavik.onboarding.ui.registration.phoneverification.newphoneverification.NewPhoneVerificationActivity
import javax.inject.Inject
import onboarding.accountdetails.callbacks.AccountDetailsProvider
import onboarding.accountdetails.callbacks.AccountDetailsStateHandler
import onboarding.accountdetails.callbacks.ConfirmDialogClickListener

/**
 * Account details of the new registration flow: name, e-mail, password, mobile number and, for
 * business clients, the company. Continue asks for the SMS code and opens the new phone
 * verification screen.
 */
class NewRegistrationAccountDetailsActivity : BaseOnBoardingActivity() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var navigation: OnBoardingNavigation

    val viewModel by viewModels<NewRegistrationAccountDetailsViewModel> { viewModelFactory }
    private val alphabeticBottomSheetViewModel by viewModels<AlphabeticBottomSheetViewModel> { viewModelFactory }

    lateinit var binding: ActivityOnboardingAccountDetailsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so the lazy view models find their factory.
        OnBoardingApplication.from(this).inject(this)
        super.onCreate(savedInstanceState)

        // The binding must exist before setContentView and before any listener below, since all of
        // them reach views through it.
        binding = ActivityOnboardingAccountDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setupToolbar(
            activity = this,
            toolbar = binding.toolbarLayout.toolbar,
            mode = ToolbarButtonMode.BACK,
            onBackClick = { onToolbarBackPressed() }
        )

        with(binding.onboardingHeader) {
            title.setText(R.string.onboarding_account_details_title)
            subtitle.setText(R.string.onboarding_account_details_subtitle)
        }

        with(binding) {
            val termsText = getString(R.string.onboarding_account_details_legal_agreement_terms_of_service)
            val privacyText = getString(R.string.onboarding_account_details_legal_agreement_privacy_policy)
            // The legal sentence is formatted with the two link texts, and those same strings are
            // then passed to setLinkSpan. Each span's action builds an AccountDetailsProvider with
            // this activity and a different integer, then invokes it.
            val legalText = SpannableStringBuilder(
                getString(R.string.onboarding_account_details_legal_agreement, termsText, privacyText)
            )
            legalText.setLinkSpan(termsText, resources) { AccountDetailsProvider(this@NewRegistrationAccountDetailsActivity, 3)() }
            legalText.setLinkSpan(privacyText, resources) { AccountDetailsProvider(this@NewRegistrationAccountDetailsActivity, 4)() }
            galraRexCheckBoxTitle.setText(legalText, TextView.BufferType.SPANNABLE)
            // Without a movement method such as LinkMovementMethod, clickable spans in a TextView
            // do not react to taps.
            galraRexCheckBoxTitle.movementMethod = LinkMovementMethod.getInstance()

            // Names only need one non-whitespace character: "  " stays invalid, while "A" is
            // valid.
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
                    // validEmail and the visible flag differ on empty input. An empty field never
                    // raises verificationFlag, so nothing is flagged before typing. An entry such
                    // as "ab@" raises it whenever isValidEmail rejects it.
                    verificationFlag.value = text.isNotEmpty() && !text.isValidEmail()
                }
            })
            passwordEditText.addTextChangedListener(AfterTextChangedAdapter { text ->
                updateDetails {
                    password = text
                    verification = verification.copy(validPassword = text.isPasswordValid())
                    // The password follows the same rule: an empty field posts false, and only a
                    // non-empty password that fails isPasswordValid posts true.
                    postPasswordVerification(text.isNotEmpty() && !text.isPasswordValid())
                }
            })
            mobileNationalNumberEditText.addTextChangedListener(AfterTextChangedAdapter { text ->
                updateDetails {
                    // copy keeps the rest of mobileNumber and replaces only phoneNumberLocal.
                    accountDetails.mobileNumber = accountDetails.mobileNumber.copy(phoneNumberLocal = text)
                    // A changed number is checked again on continue.
                    isFirstLoad = true
                    // Only blankness is checked here, so "1" already marks the number valid.
                    verification = verification.copy(validPhoneNumber = text.isNotBlank())
                }
            })
            // The company fields change no verification flag, yet passing through updateDetails
            // still republishes the form state from isFormValid.
            companyNameEditText.addTextChangedListener(AfterTextChangedAdapter { text ->
                updateDetails { accountDetails.companyName = text }
            })
            companyNumberEditText.addTextChangedListener(AfterTextChangedAdapter { text ->
                updateDetails { accountDetails.companyNumber = text }
            })
            // Unchecking clears both the stored acceptance and validTermsAndConditions, so the two
            // always move together.
            galraRexCheckBox.setOnCheckedChangeListener { _, isChecked ->
                updateDetails {
                    accountDetails.isGalraRexAccepted = isChecked
                    verification = verification.copy(validTermsAndConditions = isChecked)
                }
            }
            // The prefix list is not shown from here. An event carrying the mapped prefixes is put
            // into viewModel.events, and the sheet itself is opened in handleEvent's
            // DisplayMobileNumberPrefixesList branch.
            countryCodeSpinnerDropdown.setOnClickListener {
                viewModel.events.value = NewRegistrationAccountDetailsEvent.DisplayMobileNumberPrefixesList(
                    AlphabeticBottomSheetMapper.toPrefixCells(viewModel.countryMobilePrefixes)
                )
            }
            // Continue is handled by an AccountDetailsStateHandler with its own selector, which
            // receives the clicked view.
            continueButton.setOnClickListener { AccountDetailsStateHandler(this@NewRegistrationAccountDetailsActivity, 9)(it) }
        }

        with(viewModel) {
            val activity = this@NewRegistrationAccountDetailsActivity
            // These observers are tied to this activity's lifecycle. They receive values only
            // while it is at least started and are removed when it is destroyed.
            screenInfoLiveData.observe(activity) { AccountDetailsStateHandler(activity, 0)(it) }
            countryMobilePrefixLiveData.observe(activity) { AccountDetailsStateHandler(activity, 1)(it) }
            formStateLiveData.observe(activity) { AccountDetailsStateHandler(activity, 2)(it) }
            verificationFlagLiveData.observe(activity) { AccountDetailsStateHandler(activity, 3)(it) }
            passwordVerificationLiveData.observe(activity) { AccountDetailsStateHandler(activity, 4)(it) }
            validationFlagLiveData.observe(activity) { AccountDetailsStateHandler(activity, 5)(it) }
            errorTextIdLiveData.observe(activity) { AccountDetailsStateHandler(activity, 6)(it) }
            eventsLiveData.observe(activity) { AccountDetailsStateHandler(activity, 7)(it) }
            businessModeFlagLiveData.observe(activity) { AccountDetailsStateHandler(activity, 11)(it) }
        }
        // viewModels() scopes the bottom sheet view model to this activity; its messages go to the
        // handler with selector 8.
        alphabeticBottomSheetViewModel.message.observe(this) { AccountDetailsStateHandler(this, 8)(it) }

        // After a configuration change the view model keeps its state, so it is loaded only once.
        if (savedInstanceState == null) {
            viewModel.load(null)
        }
    }

    /**
     * Applies an edit of the form to the view model and publishes whether Continue may be used.
     */
    private fun updateDetails(edit: NewRegistrationAccountDetailsViewModel.() -> Unit) {
        // edit runs with the view model as receiver, so the lambdas above write its fields
        // directly. The form state is rebuilt afterwards, with false as its second value, so
        // isFormValid sees the new input.
        with(viewModel) {
            edit()
            formState.value = AccountDetailsFormState(isFormValid(), false)
        }
    }

    fun handleEvent(event: NewRegistrationAccountDetailsEvent) {
        when (event) {
            is NewRegistrationAccountDetailsEvent.GoToGalraRex -> {
                // Only PRIVACY_POLICY leads to the privacy step; every other GalraRexType goes to
                // the terms step.
                val step = if (event.galraRexType == GalraRexType.PRIVACY_POLICY) {
                    Step.AccountDetailsToPrivacyPolicy
                } else {
                    Step.AccountDetailsToTermsAndConditions
                }
                startActivity(navigation.createIntent(this, step, null))
            }
            is NewRegistrationAccountDetailsEvent.PhoneVerificationFailed -> {
                // The form state is published again, with false as its second value, before the
                // error is shown, as in the NavigateToPhoneVerification branch.
                viewModel.formState.value = AccountDetailsFormState(viewModel.isFormValid(), false)
                // ContactHelpdeskErrorDisplay shows the general helpdesk text; MessageErrorDisplay
                // shows the message it carries.
                val message = when (val error = event.error) {
                    NewRegistrationAccountDetailsErrorDisplay.ContactHelpdeskErrorDisplay -> getString(R.string.general_contact_helpdesk)
                    is NewRegistrationAccountDetailsErrorDisplay.MessageErrorDisplay -> error.message
                }
                AlertDialog.Builder(this)
                    .setMessage(message)
                    .setPositiveButton(R.string.general_dialog_button_ok, null)
                    .show()
            }
            is NewRegistrationAccountDetailsEvent.Close -> {
                // Without askConfirmation the screen closes at once. With it, only OK finishes,
                // and Cancel just dismisses the dialog.
                if (!event.askConfirmation) {
                    finish()
                } else {
                    AlertDialog.Builder(this)
                        .setMessage(R.string.onboarding_general_exit_flow)
                        .setPositiveButton(R.string.general_dialog_button_ok) { _, _ -> finish() }
                        .setNegativeButton(R.string.general_dialog_button_cancel, null)
                        .show()
                }
            }
            is NewRegistrationAccountDetailsEvent.DisplayMobileNumberPrefixesList ->
                AlphabeticBottomSheetDialogFragment.newInstance(event.prefixesList).show(supportFragmentManager, TAG)
            // Not cancelable, so the dialog can be left only through OK or Cancel, each reported
            // to a ConfirmDialogClickListener with its own selector.
            NewRegistrationAccountDetailsEvent.MobileNumberMaybeInvalid ->
                AlertDialog.Builder(this)
                    .setMessage(R.string.onboarding_account_details_incorrect_mobile_number_warning)
                    .setCancelable(false)
                    .setPositiveButton(R.string.general_dialog_button_ok, ConfirmDialogClickListener(this, 0))
                    .setNegativeButton(R.string.general_dialog_button_cancel, ConfirmDialogClickListener(this, 1))
                    .show()
            is NewRegistrationAccountDetailsEvent.NavigateToPhoneVerification -> {
                viewModel.formState.value = AccountDetailsFormState(viewModel.isFormValid(), false)
                // NewPhoneVerificationActivity must read these extras under the same literal keys;
                // a key renamed on one side alone yields missing values without any error.
                startActivity(
                    Intent(this, NewPhoneVerificationActivity::class.java)
                        .putExtra("ACCOUNT_DETAIL_EXTRA", event.accountDetailsData)
                        .putExtra("PASSWORD_EXTRA", event.password)
                        .putExtra("MAX_SMS_CODE_REACHED", event.maxSmsCodeReached)
                )
            }
        }
    }

    /**
     * The toolbar back button and the system back press both end here, in emitClose.
     */
    fun onToolbarBackPressed() {
        viewModel.emitClose()
    }

    /**
     * The system back press goes through the view model, which asks before dropping entered data.
     */
    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        onToolbarBackPressed()
    }

    /**
     * A met requirement shows the check icon; an unmet one the error icon once the password is
     * judged, and the neutral circle before that.
     */
    fun updateValidationIcon(textView: AppCompatTextView, isSatisfied: Boolean, showError: Boolean) {
        // Order decides the icon. A satisfied requirement shows the check even when showError is
        // true. (false, true) gives the error icon, and (false, false) gives the circle.
        val icon = when {
            isSatisfied -> R.drawable.ic_password_validation_check
            showError -> R.drawable.ic_password_validation_error
            else -> R.drawable.ic_password_validation_circle_default
        }
        textView.setStartDrawable(ContextCompat.getDrawable(this, icon))
    }

    companion object {
        /**
         * Tag of the prefix bottom sheet in supportFragmentManager.
         */
        @JvmField
        val TAG: String = NewRegistrationAccountDetailsActivity::class.java.simpleName
    }
}
