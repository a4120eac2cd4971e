/*
 * Holds one single-argument callback whose kind, fixed at construction, picks its branch. Some
 * branches render a value onto the activity's binding (screen info, country prefix, form state,
 * field errors, company group visibility), and others act on the view model (prefix selection,
 * continue handling, close). Each branch casts p1 to the type it expects, so passing the wrong
 * type throws ClassCastException. Kinds 8 and 9 share the view model's isFirstLoad,
 * accountDetails, verification, validationFlag and formState: kind 8 sets isFirstLoad to true, and
 * kind 9 reads it to decide whether the number must be checked again before going on.
 */
package onboarding.accountdetails.callbacks

import android.view.View
import android.widget.TextView
import com.mitavik.core.domain.models.account.CountryMobilePrefix
import com.mitavik.core.domain.models.account.MobileNumber
import com.mitavik.core.domain.models.validation.MobileNumberValidationStatus
import com.mitavik.core.presentation.utils.hideKeyboard
import com.mitavik.core.utils.graphics.FlagUtils
import com.mitavik.onboarding.R
import com.mitavik.onboarding.domain.model.AccountDetailsScreenInfo
import com.mitavik.onboarding.domain.model.MobileNumberValidator
import com.mitavik.onboarding.ui.registration.accountdetails.AccountDetailsFormState
import com.mitavik.onboarding.ui.registration.accountdetails.AccountDetailsPasswordVerification
import com.mitavik.onboarding.ui.registration.newregistrationaccountdetails.NewRegistrationAccountDetailsActivity
import com.mitavik.onboarding.ui.registration.newregistrationaccountdetails.NewRegistrationAccountDetailsEvent

class AccountDetailsStateHandler(@JvmField val activity: NewRegistrationAccountDetailsActivity, @JvmField val kind: Int) : (Any?) -> Any? {
  override fun invoke(p1: Any?): Any? {
    when (kind) {
      0 -> {
        p1 as AccountDetailsScreenInfo
        with(activity.binding) {
          firstNameEditText.setText(p1.contactDetails.firstName)
          lastNameEditText.setText(p1.contactDetails.lastName)
          emailEditText.setText(p1.contactDetails.email)
          mobileNationalNumberEditText.setText(p1.contactDetails.mobileNumber.phoneNumberLocal)
          galraRexCheckBox.isChecked = p1.contactDetails.isGalraRexAccepted
          // The info text asks for an SMS code only when the screen requires phone verification;
          // otherwise it shows the general mobile number info.
          mobileNumberInfoText.setText(if (p1.shouldVerifyPhoneNumber) R.string.onboarding_account_details_sms_with_code else R.string.onboarding_account_details_mobile_number_info)
          passwordValidationGroup.visibility = if (p1.showPasswordValidationInfo) View.VISIBLE else View.GONE
          // When the validation group is hidden, the password info string goes into the helper
          // text instead; when the group is shown, the helper text is left as it was.
          if (!p1.showPasswordValidationInfo) {
            passwordTextInputLayout.helperText = activity.getString(R.string.onboarding_account_details_password_info)
          }
        }
      }
      1 -> {
        p1 as CountryMobilePrefix
        // The prefix is shown with a leading plus sign, so a prefix of 1 displays as "+1".
        activity.binding.countryCodeSpinnerDropdown.setText("+${p1.prefix}")
        with(FlagUtils) { activity.binding.countryCodeSpinner.setFlagIcon(p1.key) }
        // Clearing the start icon tint lets the flag drawable keep its own colors.
        activity.binding.countryCodeSpinner.setStartIconTintList(null)
      }
      2 -> {
        p1 as AccountDetailsFormState
        with(activity.binding) {
          // While submitting, every input is disabled so values cannot change during the request,
          // and the button shows loading; otherwise the button goes idle and is enabled per
          // canContinue.
          val enabled = !p1.submitting
          firstNameEditText.isEnabled = enabled
          lastNameEditText.isEnabled = enabled
          emailEditText.isEnabled = enabled
          passwordEditText.isEnabled = enabled
          mobileNationalNumberEditText.isEnabled = enabled
          galraRexCheckBox.isEnabled = enabled
          galraRexCheckBoxTitle.isEnabled = enabled
          if (p1.submitting) {
            continueButton.showLoading()
          } else {
            continueButton.setIdleState(p1.canContinue)
          }
        }
      }
      3 -> {
        p1 as Boolean
        with(activity.binding) {
          if (p1) {
            // Helper text is turned off before the error is set, so only the error shows under the
            // field; the else branch removes the error and restores the helper text.
            emailTextInputLayout.isHelperTextEnabled = false
            emailTextInputLayout.error = activity.getString(R.string.onboarding_account_details_invalid_email_warning)
          } else {
            emailTextInputLayout.isErrorEnabled = false
            emailTextInputLayout.isHelperTextEnabled = true
          }
        }
      }
      4 -> {
        p1 as AccountDetailsPasswordVerification
        // The two verification shapes differ: SimpleVerification switches between the error
        // message and helper text, while ExplainedVerification sets the error but hides its text
        // and updates the four rule icons instead.
        when (p1) {
          is AccountDetailsPasswordVerification.SimpleVerification -> {
            with(activity.binding) {
              when {
                p1.showError -> {
                  passwordTextInputLayout.isHelperTextEnabled = false
                  passwordTextInputLayout.error = activity.getString(R.string.onboarding_account_details_invalid_password_warning)
                }
                else -> {
                  passwordTextInputLayout.isHelperTextEnabled = true
                  passwordTextInputLayout.isErrorEnabled = false
                }
              }
            }
          }
          is AccountDetailsPasswordVerification.ExplainedVerification -> {
            with(activity) {
              with(binding) {
                when {
                  p1.showError -> {
                    passwordTextInputLayout.error = getString(R.string.onboarding_account_details_invalid_password_warning)
                    // Hiding Material's internal error TextView keeps the field's error state
                    // without its message; the ?. skips this when that view is not present.
                    passwordTextInputLayout.findViewById<TextView>(com.google.android.material.R.id.textinput_error)?.visibility = View.GONE
                  }
                  else -> {
                    passwordTextInputLayout.isErrorEnabled = false
                  }
                }
              }
              val verification = p1.validationInfo
              // showError is passed with each rule's result, so all four icons are updated from
              // the same error flag.
              val showPassword = p1.showError
              updateValidationIcon(binding.validationCorrectLength, verification.isCorrectLength, showPassword)
              updateValidationIcon(binding.validationUpperCase, verification.includeUpperCase, showPassword)
              updateValidationIcon(binding.validationLowerCase, verification.includeLowerCase, showPassword)
              updateValidationIcon(binding.validationNumberSpecialCharacter, verification.includeNumberAndSpecialChar, showPassword)
            }
          }
        }
      }
      5 -> {
        p1 as Boolean
        with(activity.binding) {
          if (p1) {
            // The error and the info text are mutually exclusive: the info text is hidden while
            // the length error shows and comes back when it clears.
            mobileNationalNumberTextInputLayout.error = activity.getString(R.string.onboarding_account_details_invalid_national_number_length_warning)
            mobileNumberInfoText.visibility = View.GONE
          } else {
            mobileNationalNumberTextInputLayout.isErrorEnabled = false
            mobileNumberInfoText.visibility = View.VISIBLE
          }
        }
      }
      6 -> {
        // A null value clears the company number error; any other value is used as a string
        // resource id for the message.
        p1 as Int?
        if (p1 == null) {
          activity.binding.companyNumberTextInputLayout.isErrorEnabled = false
        } else {
          activity.binding.companyNumberTextInputLayout.error = activity.getString(p1)
        }
      }
      7 -> {
        // This is the only branch that returns something other than Unit.
        return activity.handleEvent(p1 as NewRegistrationAccountDetailsEvent)
      }
      8 -> {
        p1 as String
        activity.viewModel.run {
          // If several prefixes share the key, the last one wins; if none matches, nothing
          // changes.
          countryMobilePrefixes.findLast { it.key == p1 }?.also { selected ->
            val phone = accountDetails.mobileNumber
            // Only the prefix changes; the local digits already entered are kept and re-validated
            // below.
            accountDetails.mobileNumber = MobileNumber(countryPrefix = selected.prefix, phoneNumberLocal = phone.phoneNumberLocal)
            countryMobilePrefix.value = selected
            // Setting isFirstLoad makes the next continue click (kind 9) check the number again
            // before proceeding.
            isFirstLoad = true

            // Re-check the entered number against the newly selected prefix
            val isValidNumber = MobileNumberValidator
              .validateMobileNumber(
                accountDetails.mobileNumber.phoneNumberLocal,
                accountDetails.mobileNumber.countryPrefix
              ) != MobileNumberValidationStatus.INVALID_NATIONAL_NUMBER_LENGTH

            // An empty local number is treated as invalid but raises no error; for example, an
            // empty number rated INVALID_NATIONAL_NUMBER_LENGTH gives isValidNumber false and
            // isInvalidLength false.
            val isInvalidLength = !isValidNumber && !accountDetails.mobileNumber.phoneNumberLocal.isNullOrEmpty()
            validationFlag.value = isInvalidLength
            verification = verification.copy(validPhoneNumber = isValidNumber)
            formState.value = AccountDetailsFormState(isFormValid(), false)
          }
        }
      }
      9 -> {
        val view = (p1 as View)
        activity.hideKeyboard(view.windowToken)

        activity.viewModel.run {
          // While isFirstLoad is true, the number is checked first: VALID proceeds, MAYBE_INVALID
          // posts an event and stops, and INVALID_NATIONAL_NUMBER_LENGTH flags the error and
          // recomputes the form state without proceeding.
          if (isFirstLoad) {
            when (MobileNumberValidator.validateMobileNumber(
              accountDetails.mobileNumber.phoneNumberLocal,
              accountDetails.mobileNumber.countryPrefix
            )) {
              MobileNumberValidationStatus.VALID -> {
                // Business accounts go on to company field validation; all others request a phone
                // verification code.
                if (isBusiness) {
                  validateCompanyFields()
                } else requestPhoneVerificationCode()
              }
              MobileNumberValidationStatus.MAYBE_INVALID -> {
                events.value = NewRegistrationAccountDetailsEvent.MobileNumberMaybeInvalid
              }
              MobileNumberValidationStatus.INVALID_NATIONAL_NUMBER_LENGTH -> {
                validationFlag.value = true
                verification = verification.copy(validPhoneNumber = false)
                // The form state is rebuilt with submitting false, so the inputs stay enabled and
                // the button reflects the now-invalid form.
                formState.value = AccountDetailsFormState(isFormValid(), false)
              }
            }
          } else {
            // When isFirstLoad is false, for example after ConfirmDialogClickListener kind 0
            // clears it, the number check is skipped and the flow proceeds at once.
            if (isBusiness) {
              validateCompanyFields()
            } else requestPhoneVerificationCode()
          }
        }
      }
      10 -> {
        activity.viewModel.emitClose()
      }
      else -> { // Handle company group visibility
        // Any kind not matched above, including values over 10 or negative ones, lands here.
        p1 as Boolean
        activity.binding.companyGroup.visibility = if (p1) View.VISIBLE else View.GONE
      }
    }
    return Unit
  }
}
