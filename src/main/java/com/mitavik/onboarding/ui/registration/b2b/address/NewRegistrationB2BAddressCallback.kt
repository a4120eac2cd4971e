/*
 * The kind value picks one of two roles. Kind 0 makes this the continue-button click handler: it
 * marks the view model as loading and asks it to continue. Any other kind makes this the observer
 * of screen events. A display event fills the form and rewires text watchers and focus listeners
 * on the house number and zip fields chosen by the lookup mode. The other events move on to adding
 * a vehicle, change the continue button, or show error dialogs and track analytics.
 */
package com.mitavik.onboarding.ui.registration.b2b.address

import android.view.View
import app.onboarding.b2baddress.AddressFocusListener
import com.mitavik.core.error.buildAnalyticsError
import com.mitavik.core.presentation.adapters.AfterTextChangedAdapter
import com.mitavik.core.presentation.extensions.setVisible
import com.mitavik.onboarding.R
import com.mitavik.onboarding.ui.navigation.Step
import com.mitavik.onboarding.ui.registration.b2b.address.NewRegistrationB2BAddressEvent.*
import com.mitavik.onboarding.ui.widget.showRegistrationError

class NewRegistrationB2BAddressCallback (
    val activity: NewRegistrationB2BAddressActivity,

    val kind: Int,
) : (Any?) -> Unit {
    /**
     * These are the watchers attached by the most recent display event, kept so the next display
     * can detach them. They stay null until the first display.
     */
    private var houseNumberWatcher: AfterTextChangedAdapter? = null
    private var postalCodeWatcher: AfterTextChangedAdapter? = null

    override operator fun invoke(value: Any?) {
        when (kind) {
          0 -> run {
            value as View
            activity.viewModel.isLoading.value = true
            activity.viewModel.onContinueButtonPressed()
          }
          else -> run {
            val event = value as NewRegistrationB2BAddressEvent
            when {
                event is DisplayAccountAddressData -> with (event) {
                    // When true, the NL lookup container is shown and its house number and zip
                    // fields are used. When false, the other lookup container is shown and the
                    // manual input fields are used.
                    val visibleState = showAddressLookup
                    activity.binding.run {
                        streetNameEditText.setText(accountAddressData.address.streetName)
                        cityNameEditText.setText(accountAddressData.address.cityName)
                        companyNameEditText.setText(accountAddressData.companyName)
                        kvkNumberEditText.setText(accountAddressData.kvkNumber)
                        addressLookupNl.setVisible(visibleState)
                        addressLookup.setVisible(!visibleState)
                    }
                    val houseNumber = accountAddressData.address.houseNumber
                    val zipCode = accountAddressData.address.zipCode
                    // For example, with showAddressLookup false the house number goes into
                    // houseNumberManualInput and the zip code into zipCodeManualInput.
                    val houseNumberView = (if (visibleState) activity.binding.houseNumberEditText else activity.binding.houseNumberManualInput)
                    val postalCodeView = (if (visibleState) activity.binding.zipCodeEditText else activity.binding.zipCodeManualInput)
                    // The old watchers are removed from both candidate fields because the previous
                    // display may have used the other mode. Without this, each display would stack
                    // another watcher and every edit would fire all of them.
                    houseNumberWatcher?.let {
                        activity.binding.houseNumberEditText.removeTextChangedListener(it)
                        activity.binding.houseNumberManualInput.removeTextChangedListener(it)
                    }
                    postalCodeWatcher?.let {
                        activity.binding.zipCodeEditText.removeTextChangedListener(it)
                        activity.binding.zipCodeManualInput.removeTextChangedListener(it)
                    }

                    // setText runs before the new watcher is added, so filling the field does not
                    // trigger that watcher.
                    houseNumberView.apply {
                        setText(houseNumber)
                        addTextChangedListener(AfterTextChangedAdapter(SetupZipCodeAndNumberFieldsListener(activity.viewModel)).also { houseNumberWatcher = it })
                        // The house number field gets focus listener index 0, and the zip field
                        // gets index 1.
                        onFocusChangeListener = AddressFocusListener(activity, 0)
                    }
                    postalCodeView.apply {
                        setText(zipCode)
                        addTextChangedListener(
                            AfterTextChangedAdapter(app.onboarding.b2baddress.NewRegistrationB2BAddressCallback(activity, 3)).also { postalCodeWatcher = it }
                        )
                        onFocusChangeListener = AddressFocusListener(activity, 1)
                    }
                }
                event is AccountAddressValidity -> with (event) {
                    // AccountAddressValidity carries no data, so this branch always passes false
                    // to setIdleState.
                    activity.binding.continueButton.setIdleState(false)
                }
                event is AddressSavedAndGoToAddVehicle -> with (event) {
                    // Controls and the button are reset first. Then finishAffinity clears this
                    // task's activities, and the add-vehicle step is started with no extras.
                    activity.setControlsEnabled(true)
                    activity.binding.continueButton.setIdleState(true)
                    activity.finishAffinity()
                    val intent = activity.navigation.createIntent(
                        activity,
                        Step.NewRegistrationB2BAddressToAddVehicle,
                        null
                    )
                    activity.startActivity(intent)
                }
                event is ShowError -> with (event) {
                    // Every error branch except ShowAccountLinkedError re-enables the controls
                    // before showing feedback.
                    activity.setControlsEnabled(true)
                    activity.showRegistrationError(exception)
                    // The error is built with false as the third argument and reported through the
                    // view model's analytics manager.
                    val error = buildAnalyticsError(activity, exception, false)
                    activity.viewModel.onBoardingAnalyticsManager.trackRegistrationError(error)
                }
                event is ShowOrganizationNumberInUseError -> with (event) {
                    activity.setControlsEnabled(true)
                    activity.showMessageDialog(
                        activity.getString(R.string.epic_b2b_registration_company_number_already_in_use),
                        isError = true
                    )
                }
                event is ShowOrganizationNumberInvalidError -> with (event) {
                    activity.setControlsEnabled(true)
                    activity.showMessageDialog(
                        activity.getString(R.string.epic_b2b_registration_company_number_invalid),
                        isError = true
                    )
                }
                // This shows the same in-use text as ShowOrganizationNumberInUseError, but with
                // isError false.
                event is ShowCorporateAccountAlreadyExistsError -> with (event) {
                    activity.setControlsEnabled(true)
                    activity.showMessageDialog(
                        activity.getString(R.string.epic_b2b_registration_company_number_already_in_use),
                        isError = false
                    )
                }
                event is ShowAccountLinkedError -> {
                    activity.showMessageDialog(
                        activity.getString(R.string.registration_dual_account_failed_already_linked),
                        isError = true
                    )
                }
                else -> throw NoWhenBranchMatchedException()
            }
          }
        }
    }
}
