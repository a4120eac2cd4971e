/*
 * Callback for the migration phone-input fragment, where type picks which value it expects and how
 * it reacts. A list of country prefixes wires the prefix picker, and the initial state pre-fills
 * country and number. A mobile number rebinds the continue button, and a Boolean enables or
 * disables it. A phone-input event either advances the flow or shows an error dialog, and any
 * other type treats the value as the entry point that controls the back button. Every branch casts
 * without checking, so a value of the wrong kind for its type throws ClassCastException.
 */
package migration2

import android.view.View
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.mitavik.account.R
import com.mitavik.account.ui.migration.MigrationActivity
import com.mitavik.account.ui.migration.NavigateToPhoneVerification
import com.mitavik.account.ui.migration.StartSmsCodeReading
import com.mitavik.account.ui.migration.phoneinput.model.MigrationPhoneInputEvent
import com.mitavik.account.ui.migration.phoneinput.model.PhoneInputInitialState
import com.mitavik.account.ui.migration.phoneinput.ui.AlphabeticSheetClickListener
import com.mitavik.account.ui.migration.phoneinput.ui.MigrationPhoneInputFragment
import com.mitavik.core.domain.models.account.CountryMobilePrefix
import com.mitavik.core.domain.models.account.MobileNumber
import com.mitavik.core.error.getErrorMessage
import com.mitavik.core.presentation.extensions.setHintText
import app.clicklisteners.ClickDispatcher
import app.dialog.listeners.DialogDismissListener

class MigrationPhoneInputObserver(
    val fragment: MigrationPhoneInputFragment,
    val type: Int
) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        when (type) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val sortedRegions = p1 as List<CountryMobilePrefix>
                // Replacing the listener on each call means the picker is built from the newest
                // list received.
                fragment.requireBinding().countryPrefixButton.setOnClickListener(
                    AlphabeticSheetClickListener(sortedRegions, fragment)
                )
            }

            1 -> {
                val phoneInputInitialState = p1 as PhoneInputInitialState
                val selectedCountry = phoneInputInitialState.selectedMobileCountry
                // Null fields are skipped, which leaves the current country or number as it was.
                if (selectedCountry != null) {
                    fragment.applyCountrySelection(selectedCountry)
                }
                val selectedPhoneNumber = phoneInputInitialState.selectedMobileNumber
                if (selectedPhoneNumber != null) {
                    val editText = fragment.requireBinding().mobileNationalNumberTextInputLayout
                    editText.setHintText(selectedPhoneNumber)
                    // The restored number goes to the phone-input view model as well as to the
                    // input layout.
                    fragment.phoneInputViewModel.updateNumber(selectedPhoneNumber)
                }
            }

            2 -> {
                val mobileNumber = p1 as MobileNumber
                // Each new number replaces the continue listener with one constructed around that
                // number, so an older number is no longer attached.
                fragment.requireBinding().continueButton.setOnClickListener(
                    ClickDispatcher(
                        29,
                        fragment,
                        mobileNumber
                    )
                )
            }

            3 -> {
                val enableOk = p1 as Boolean
                // False keeps continue disabled until a later true arrives.
                fragment.requireBinding().continueButton.isEnabled = enableOk
            }

            4 -> {
                val phoneInputEvent = p1 as MigrationPhoneInputEvent
                when (phoneInputEvent) {
                    is MigrationPhoneInputEvent.CodeSentSuccess -> {
                        val migrationViewModel = fragment.migrationViewModel
                        val mobileNumber = phoneInputEvent.mobileNumber
                        val flowEvents = migrationViewModel.flowEvent
                        // flowEvent receives two values in a row, and the number is stored between
                        // them, so it is already set when the navigation event is emitted.
                        flowEvents.value = StartSmsCodeReading
                        migrationViewModel.mobileNumber.value = mobileNumber
                        flowEvents.value = NavigateToPhoneVerification
                    }

                    is MigrationPhoneInputEvent.CodeSentError -> {
                        // The dialog cannot be cancelled, so it closes only through its OK button.
                        MaterialAlertDialogBuilder(fragment.requireContext())
                            .setCancelable(false)
                            .setMessage(
                                getErrorMessage(
                                    fragment.requireContext(),
                                    phoneInputEvent.error,
                                    false
                                )
                            )
                            .setPositiveButton(
                                R.string.general_dialog_button_ok,
                                DialogDismissListener(26)
                            )
                            .create()
                            .show()
                    }
                }
            }

            else -> {
                // This local type shadows the class's type field within this branch.
                val type = p1 as MigrationActivity.EntryPoint
                val button = fragment.requireBinding().backButton
                // Back is shown only for the LANDING entry point; every other entry point uses
                // GONE, so the button takes no layout space.
                button.visibility =
                    if (type == MigrationActivity.EntryPoint.LANDING) View.VISIBLE else View.GONE
            }
        }
    }
}
