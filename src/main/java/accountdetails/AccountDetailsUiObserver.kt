/*
 * Takes one value from AccountDetailsActivity and applies it to the activity's view binding or
 * view model, choosing the handling by the integer type fixed at construction, so one class serves
 * as several observers and click handlers. Types 0, 1 and any unlisted type show password,
 * mobile-length and email errors; 2 forwards events; 3 and 5 react to clicks; 4 applies a chosen
 * country prefix; 6 fills the form; 7 shows the prefix; 8 locks the form while it submits. Each
 * branch casts value unchecked, so pairing an instance with the wrong source throws
 * ClassCastException. Branches 4 and 5 share view model state: firstLoad,
 * contactDetails.mobileNumber, verification and the fields they write through .value.
 */
package accountdetails

import android.view.View
import android.widget.TextView
import com.mitavik.core.domain.models.account.CountryMobilePrefix
import com.mitavik.core.domain.models.account.MobileNumber
import com.mitavik.core.domain.models.validation.MobileNumberValidationStatus
import com.mitavik.core.presentation.utils.hideKeyboard
import com.mitavik.core.utils.graphics.FlagUtils
import com.mitavik.onboarding.R
import com.mitavik.onboarding.domain.model.AccountDetailsScreenInfo
import com.mitavik.onboarding.ui.registration.accountdetails.AccountDetailsActivity
import com.mitavik.onboarding.ui.registration.accountdetails.AccountDetailsEvent
import com.mitavik.onboarding.ui.registration.accountdetails.AccountDetailsFormState
import com.mitavik.onboarding.ui.registration.accountdetails.AccountDetailsPasswordVerification

/**
 * LiveData observer and click handler for [AccountDetailsActivity].
 * [type] selects which value is received and how the screen reacts to it.
 */
class AccountDetailsUiObserver(val activity: AccountDetailsActivity, val type: Int) : Function1<Any?, Unit> {

    /**
     * The runtime type of value must match the branch picked by type, because no branch checks it
     * before casting.
     */
    override fun invoke(value: Any?) {
        when (type) {
            0 -> {
                val passwordVerification = value as AccountDetailsPasswordVerification

                activity.apply {
                    // A SimpleVerification only swaps the error for the helper text, and every
                    // other subtype is cast to ExplainedVerification below, so a third subtype
                    // would throw there.
                    if (passwordVerification is AccountDetailsPasswordVerification.SimpleVerification) {
                        binding.apply {
                            if (passwordVerification.showError) {
                                // Helper text is turned off while the warning shows and turned
                                // back on in the else branch.
                                passwordTextInputLayout.isHelperTextEnabled = false
                                passwordTextInputLayout.error =
                                    getString(R.string.onboarding_account_details_invalid_password_warning)
                            } else {
                                passwordTextInputLayout.isHelperTextEnabled = true
                                // Disabling the error clears a warning left by an earlier invalid
                                // emission.
                                passwordTextInputLayout.isErrorEnabled = false
                            }
                        }
                    } else {
                        // The cast smart-casts passwordVerification so that validationInfo can be
                        // read below.
                        passwordVerification as AccountDetailsPasswordVerification.ExplainedVerification
                        binding.apply {
                            // Unlike the simple branch, this one never changes whether helper text
                            // is enabled.
                            if (passwordVerification.showError) {
                                passwordTextInputLayout.error =
                                    getString(R.string.onboarding_account_details_invalid_password_warning)
                                // The error text itself is hidden; the validation rows show what is wrong
                                passwordTextInputLayout.findViewById<TextView>(
                                    com.google.android.material.R.id.textinput_error
                                )?.visibility = View.GONE
                            } else {
                                passwordTextInputLayout.isErrorEnabled = false
                            }

                            // Each of the four rows gets its own rule's result together with
                            // showError; setPasswordValidationIcon decides the icon from the pair.
                            setPasswordValidationIcon(
                                validationCorrectLength,
                                passwordVerification.validationInfo.isCorrectLength,
                                passwordVerification.showError
                            )
                            setPasswordValidationIcon(
                                validationUpperCase,
                                passwordVerification.validationInfo.includeUpperCase,
                                passwordVerification.showError
                            )
                            setPasswordValidationIcon(
                                validationLowerCase,
                                passwordVerification.validationInfo.includeLowerCase,
                                passwordVerification.showError
                            )
                            setPasswordValidationIcon(
                                validationNumberSpecialCharacter,
                                passwordVerification.validationInfo.includeNumberAndSpecialChar,
                                passwordVerification.showError
                            )
                        }
                    }
                }
            }
            1 -> {
                // True means the national number has the wrong length; the info text is hidden
                // while the error shows, so only one message sits under the field.
                val isWrong = value as Boolean
                activity.apply {
                    binding.apply {
                        if (isWrong) {
                            mobileNationalNumberTextInputLayout.error = getString(
                                R.string.onboarding_account_details_invalid_national_number_length_warning
                            )
                            mobileNumberInfoText.visibility = View.GONE
                        } else {
                            mobileNationalNumberTextInputLayout.isErrorEnabled = false
                            mobileNumberInfoText.visibility = View.VISIBLE
                        }
                    }
                }
            }
            // Events are handled by the activity itself.
            2 -> activity.handleEvent(value as AccountDetailsEvent)
            // The value is ignored; the click is reported to the view model.
            3 -> activity.viewModel.onViewClicked()
            4 -> {
                // The value is a country key, matched against each prefix's key.
                val key = value as String
                val model = activity.viewModel
                // The last prefix with the selected country key wins
                val mobilePrefix = model.mobilePrefixes.lastOrNull { it.key == key }
                if (mobilePrefix != null) {
                    // Builds a new MobileNumber that keeps the typed local part, so only the
                    // prefix changes.
                    model.contactDetails.mobileNumber = MobileNumber(
                        prefix = mobilePrefix.prefix,
                        phoneNumberLocal = model.contactDetails.mobileNumber.phoneNumberLocal
                    )
                    model.selectedMobilePrefix.value = mobilePrefix
                    // With firstLoad true, the next continue click runs the number check in branch
                    // 5 again.
                    model.firstLoad = true
                    val phoneNumberLocal = model.contactDetails.mobileNumber.phoneNumberLocal
                    // Only INVALID_NATIONAL_NUMBER_LENGTH counts as invalid here, so a
                    // MAYBE_INVALID result after a prefix change does not block the form.
                    val isLengthValid = model.mobileNumberValidator.validate(
                        phoneNumberLocal,
                        model.contactDetails.mobileNumber.prefix
                    ) != MobileNumberValidationStatus.INVALID_NATIONAL_NUMBER_LENGTH
                    // The error is shown only when something was typed: an empty local number with
                    // a wrong-length status gives isLengthValid false but this flag false, while
                    // verification still records the number as invalid.
                    model.invalidMobileNumberLength.value = !isLengthValid && !phoneNumberLocal.isNullOrEmpty()
                    val verification = model.verification.copy(mobileNumberValid = isLengthValid)
                    model.verification = verification
                    // Publishes a form state built from the updated verification, with submitting
                    // off.
                    model.formState.value = AccountDetailsFormState(verification.isValid(), false)
                }
            }
            5 -> {
                val view = value as View
                // The keyboard is hidden first, using the clicked view's window token.
                activity.hideKeyboard(view.windowToken)
                val model = activity.viewModel
                // When firstLoad is false, the check is skipped and the account is created at
                // once; the dialog listener sets it false before creating the account.
                if (model.firstLoad) {
                    val status = model.mobileNumberValidator.validate(
                        model.contactDetails.mobileNumber.phoneNumberLocal,
                        model.contactDetails.mobileNumber.prefix
                    )
                    when (status) {
                        // Only a VALID status creates the account without further steps.
                        MobileNumberValidationStatus.VALID -> model.createAccount()
                        // A possibly invalid number is not rejected; an event is sent to the
                        // activity so the user can decide.
                        MobileNumberValidationStatus.MAYBE_INVALID ->
                            model.eventChannel.value = AccountDetailsEvent.MobileNumberMaybeInvalid
                        // Unlike branch 4, this shows the length error even when the local number
                        // is empty.
                        MobileNumberValidationStatus.INVALID_NATIONAL_NUMBER_LENGTH -> {
                            model.invalidMobileNumberLength.value = true
                            val verification = model.verification.copy(mobileNumberValid = false)
                            model.verification = verification
                            // The form state is rebuilt so that the continue button reflects the
                            // failed mobile check.
                            model.formState.value = AccountDetailsFormState(verification.isValid(), false)
                        }
                    }
                } else {
                    model.createAccount()
                }
            }
            6 -> {
                // Fills the form fields from previously stored contact details.
                val info = value as AccountDetailsScreenInfo

                activity.apply {
                    binding.apply {
                        // Contact details
                        firstNameEditText.setText(info.contactDetails.firstName)
                        lastNameEditText.setText(info.contactDetails.lastName)
                        emailEditText.setText(info.contactDetails.email)
                        // Mobile number
                        mobileNationalNumberEditText.setText(info.contactDetails.mobileNumber.phoneNumberLocal)
                        // Legal agreement
                        galraRexCheckBox.isChecked =
                            info.contactDetails.galraRexAccepted
                        // The hint under the mobile field depends on whether the phone number must
                        // be verified.
                        mobileNumberInfoText.apply {
                            setText(
                                if (info.shouldVerifyPhoneNumber) R.string.onboarding_account_details_sms_with_code
                                else
                                    R.string.onboarding_account_details_mobile_number_info
                            )
                        }
                        // When the validation rows are hidden, the helper text states the password
                        // rule in their place.
                        if (info.showPasswordValidationInfo) {
                            // Password group
                            passwordValidationGroup.visibility = View.VISIBLE
                        } else {
                            passwordValidationGroup.visibility = View.GONE
                            passwordTextInputLayout.helperText = getString(R.string.onboarding_account_details_password_info)
                        }
                    }
                }
            }
            7 -> {
                val mobilePrefix = value as CountryMobilePrefix

                activity.binding.apply {
                    // The prefix is shown after a plus sign, for example prefix 44 gives "+44".
                    countryCodeSpinnerDropdown.setText("+${mobilePrefix.prefix}")
                    FlagUtils.setFlagIcon(countryCodeSpinner, mobilePrefix.key)
                    // A null tint list lets the flag keep its own colors.
                    countryCodeSpinner.startIconTintList = null
                }
            }
            8 -> {
                val formState = value as AccountDetailsFormState

                // Every input stays disabled for as long as the form is submitting.
                val editable = !formState.submitting

                activity.binding.apply {
                    firstNameEditText.isEnabled = editable
                    lastNameEditText.isEnabled = editable
                    emailEditText.isEnabled = editable
                    passwordEditText.isEnabled = editable
                    mobileNationalNumberEditText.isEnabled = editable
                    galraRexCheckBox.isEnabled = editable
                    galraRexCheckBoxTitle.isEnabled = editable

                    // While submitting, the loading state replaces the button state, so
                    // canContinue is read only when not submitting.
                    if (formState.submitting) continueButton.showLoading()
                    else continueButton.setCanContinue(formState.canContinue)
                }
            }
            else -> {
                // True marks the email as invalid; the helper text is hidden while the email
                // warning shows.
                val isInvalid = value as Boolean
                activity.apply {
                    binding.apply {
                        if (isInvalid) {
                            emailTextInputLayout.isHelperTextEnabled = false
                            emailTextInputLayout.error =
                                getString(R.string.onboarding_account_details_invalid_email_warning)
                        } else {
                            // Clearing the error first and then restoring the helper text undoes
                            // the invalid state.
                            emailTextInputLayout.isErrorEnabled = false
                            emailTextInputLayout.isHelperTextEnabled = true
                        }
                    }
                }
            }
        }
    }
}
