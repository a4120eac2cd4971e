/*
 * Routes each value the phone input fragment observes by kind. Kind 0 takes a country prefix list
 * and wires the country picker. Kind 1 restores a saved country and number. Kind 2 binds the
 * current number to the continue button, and kind 3 enables that button from SMS consent. Any
 * other kind treats the value as a PhoneNumberInputEvent. Each branch casts unchecked, so a value
 * of the wrong type for its kind throws ClassCastException.
 */
package account.mobileverification.input

import androidx.navigation.fragment.findNavController
import app.ui.callback.DialogButtonListener
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.mitavik.account.R
import com.mitavik.account.ui.migration.phoneinput.model.PhoneInputInitialState
import com.mitavik.account.ui.mobileverification.input.PhoneNumberInputClickListener
import com.mitavik.account.ui.mobileverification.input.PhoneNumberInputEvent
import com.mitavik.account.ui.mobileverification.input.PhoneNumberInputFragment
import com.mitavik.core.domain.models.account.CountryMobilePrefix
import com.mitavik.core.domain.models.account.MobileNumber
import com.mitavik.core.presentation.extensions.setHintText

// kind selects which of the fragment's observed values this callback handles
class PhoneNumberInputObserver(val fragment: PhoneNumberInputFragment, val kind: Int) :
    Function1<Any?, Unit> {
    override fun invoke(event: Any?) {
        when (kind) {
            0 -> {
                // The element type is not checked here, so a list of another type only fails
                // later, when an element is read.
                val newCountryList = event as List<CountryMobilePrefix>

                with(fragment.requireBinding()) {
                    // Setting a listener replaces the previous one, so the picker always opens
                    // with the latest list.
                    selectCountry.setOnClickListener(
                        PhoneNumberInputClickListener(
                            newCountryList,
                            fragment
                        )
                    )
                }
            }
            1 -> {
                val initialState = event as PhoneInputInitialState

                // Null fields are skipped, leaving the current prefix or number as it was.
                initialState.selectedMobileCountry?.let { country ->
                    fragment.updateCountryPrefix(country)
                }

                initialState.selectedMobileNumber?.let { number ->
                    with(fragment.requireBinding()) {
                        // The number goes both to the hint and to the input view model; setting
                        // only the hint would leave the view model without it.
                        mobileNationalNumberTextInputLayout.setHintText(number)
                        fragment.inputViewModel.updateMobileNumber(number)
                    }
                }
            }
            2 -> {
                val mobileNumber = event as MobileNumber

                with(fragment.requireBinding()) {
                    // The listener captures this exact number, so each emission must rebind it or
                    // continue would use an older number.
                    continueAction.setOnClickListener(
                        PhoneNumberInputClickListener(
                            fragment,
                            mobileNumber
                        )
                    )
                }
            }
            3 -> {
                val isSmsConsentChecked = event as Boolean
                // A false value disables continue again, so consent can be withdrawn.
                fragment.requireBinding().continueAction.isEnabled = isSmsConsentChecked
            }
            else -> {
                // Any kind other than 0 to 3, including negatives, ends up here.
                val num = event as PhoneNumberInputEvent
                when (num) {
                    is PhoneNumberInputEvent.CodeSentSuccess -> {
                        // The number is handed to the verification view model before navigating to
                        // the SMS screen.
                        fragment.verificationViewModel.value.startSmsVerification(num.mobileNumber)
                        fragment.findNavController()
                            .navigate(R.id.action_inputFragment_to_smsFragment)
                    }

                    is PhoneNumberInputEvent.CodeSentError -> {
                        // Cancelable is off, so back presses and outside taps do not close the
                        // dialog and the OK button is the only way out.
                        MaterialAlertDialogBuilder(fragment.requireContext())
                            .setCancelable(false)
                            .setMessage(
                                com.mitavik.core.error.getErrorMessage(
                                    fragment.requireContext(),
                                    num.error,
                                    false
                                )
                            )
                            .setPositiveButton(
                                R.string.general_dialog_button_ok,
                                DialogButtonListener(10)
                            )
                            .create()
                            .show()
                    }

                    is PhoneNumberInputEvent.UpdateLoading -> {
                        // The loading flag is forwarded to the verification view model instead of
                        // being shown here.
                        fragment.verificationViewModel.value.updateLoading(num.show)
                    }
                }
            }
        }
    }
}
