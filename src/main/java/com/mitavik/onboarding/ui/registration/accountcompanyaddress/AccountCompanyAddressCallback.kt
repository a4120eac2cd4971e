/*
 * Handles either view model events or continue button clicks for the company address registration
 * screen, depending on the mode passed in. For an event, it fills the form from loaded address
 * data and wires the house number and zip code inputs to the view model. It also switches the
 * continue button between loading and idle, and either starts the next registration step or shows
 * and tracks a saving error. The manualInputsWired flag lives as long as this instance, so
 * manual-input listeners added by one event are still known to later events.
 */
package com.mitavik.onboarding.ui.registration.accountcompanyaddress

import onboarding.accountcompanyaddress.callbacks.CompanyAddressCallback
import onboarding.accountcompanyaddress.callbacks.CompanyAddressFocusListener
import com.mitavik.core.error.buildAnalyticsError
import com.mitavik.core.presentation.adapters.AfterTextChangedAdapter
import com.mitavik.core.presentation.extensions.setVisible
import com.mitavik.onboarding.ui.navigation.Step
import com.mitavik.onboarding.ui.widget.showRegistrationError

// mode 0 handles view model events, any other mode handles the continue button click.
class AccountCompanyAddressCallback(private val activity: AccountCompanyAddressActivity, private val mode: Int) : (Any?) -> Unit {
    /**
     * Set the first time an event arrives with manualEntry true and never reset, so later
     * manual-entry events reuse the change listeners already added instead of stacking duplicates
     * that would each call the view model on every keystroke.
     */
    private var manualInputsWired = false

    override fun invoke(value: Any?) {
        when (mode) {
            0 -> {
                // Unchecked cast: in mode 0 any value that is not an AccountCompanyAddressEvent
                // throws ClassCastException.
                val event = value as AccountCompanyAddressEvent
                when (event) {
                    is AccountCompanyAddressEvent.DisplayAccountAddressData -> {
                        with(event) {
                            activity.binding.run {
                                streetNameEditText.setText(accountAddressData.address.streetName)
                                cityNameEditText.setText(accountAddressData.address.cityName)
                                companyNameEditText.setText(accountAddressData.companyName)
                                kvkNumberEditText.setText(accountAddressData.kvkNumber)
                                // The two lookup views take opposite visibility from the same
                                // flag, so exactly one is shown; for example, manualEntry true
                                // shows addressLookupNl and hides addressLookup.
                                addressLookupNl.setVisible(manualEntry)
                                addressLookup.setVisible(manualEntry.not())
                                val houseNumber = accountAddressData.address.houseNumber
                                val zipCode = accountAddressData.address.zipCode

                                // Only one pair of house number and zip code inputs is filled and
                                // wired, chosen by manualEntry; the other pair gets no text,
                                // change or focus listeners. Change listeners are added here only
                                // for the manual inputs, on the first event only, as the lookup
                                // inputs get theirs in onCreate.
                                val addListeners = manualEntry && !manualInputsWired
                                if (manualEntry) manualInputsWired = true
                                with(if (manualEntry) activity.binding.houseNumberManualInput else activity.binding.houseNumberEditText) {
                                    setText(houseNumber)
                                    if (addListeners) addTextChangedListener(AfterTextChangedAdapter(activity.viewModel::onHouseNumberChanged))
                                    // Focus listeners are set rather than added, so each event
                                    // replaces the previous one on that input and no guard is
                                    // needed.
                                    setOnFocusChangeListener(CompanyAddressFocusListener(activity, 0))
                                }
                                with(if (manualEntry) activity.binding.zipCodeManualInput else activity.binding.zipCodeEditText) {
                                    setText(zipCode)
                                    // Unlike house number, zip code changes go through
                                    // CompanyAddressCallback in mode 2 rather than a view model
                                    // method reference.
                                    if (addListeners) addTextChangedListener(AfterTextChangedAdapter { CompanyAddressCallback(activity, 2)(it) })
                                    setOnFocusChangeListener(CompanyAddressFocusListener(activity, 1))
                                }
                            }
                        }
                    }
                    is AccountCompanyAddressEvent.AccountAddressValidity -> activity.binding.continueButton.setIdleState(false)
                    is AccountCompanyAddressEvent.Loading -> {
                        // Inputs stay disabled while saving; each of the three outcome events
                        // below re-enables them and returns the button to its idle state.
                        activity.setControlsEnabled(false)
                        activity.binding.continueButton.startLoading()
                    }
                    is AccountCompanyAddressEvent.AddressSavedAndGoToMembershipSelection -> {
                        activity.setControlsEnabled(true)
                        activity.binding.continueButton.run {
                            setIdleState(true)
                        }
                        // Controls and button are restored before the next step is started, so
                        // this screen is left usable behind it.
                        activity.startActivity(activity.navigation.createIntent(activity, Step.AccountCompanyAddressToChooseMembership, null))
                    }
                    is AccountCompanyAddressEvent.AddressSavedAndGoToAddVehicle -> {
                        activity.setControlsEnabled(true)
                        activity.binding.continueButton.run {
                            setIdleState(true)
                        }
                        activity.startActivity(activity.navigation.createIntent(activity, Step.AccountCompanyAddressToAddVehicle, null))
                    }
                    is AccountCompanyAddressEvent.AddressSavingError -> {
                        // On a saving error the user stays on this screen with inputs re-enabled,
                        // so they can correct the address and press continue again.
                        activity.setControlsEnabled(true)
                        activity.binding.continueButton.setIdleState(true)
                        val exception = event.exception
                        activity.showRegistrationError(exception)
                        // The same exception is both shown to the user and reported to analytics
                        // through the view model's manager.
                        with(activity.viewModel) { analyticsManager.trackRegistrationError(buildAnalyticsError(activity, exception, false)) }
                    }
                }
            }
            else -> activity.viewModel.onContinueButtonPressed()
        }
    }
}
