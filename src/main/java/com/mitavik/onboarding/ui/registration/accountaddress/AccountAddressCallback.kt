/*
 * Reacts to AccountAddressEvent values for an AccountAddressActivity. It fills the address form
 * and locks the inputs while loading. It moves on to the next onboarding step, or shows and tracks
 * a save error. The callback keeps the text watchers it last attached, so a repeated display event
 * can detach them before attaching new ones. The separate click listener asks the view model to
 * store the address.
 */
package com.mitavik.onboarding.ui.registration.accountaddress

import app.accountaddress.AccountAddressFocusListener
import app.accountaddress.AccountAddressHandler
import android.view.View
import com.mitavik.core.error.buildAnalyticsError
import com.mitavik.core.presentation.adapters.AfterTextChangedAdapter
import com.mitavik.core.presentation.extensions.setVisible
import com.mitavik.onboarding.ui.navigation.Step
import com.mitavik.onboarding.ui.widget.showRegistrationError

internal class AccountAddressCallback(
    private val activity: AccountAddressActivity
) : (AccountAddressEvent) -> Unit {

    /**
     * Holds the watchers last attached to the house number and zip code fields. A later
     * DisplayProfileAddress removes them first; without this, each repeated event would stack
     * another listener and fire the change handler more than once per edit.
     */
    private var houseNumberWatcher: AfterTextChangedAdapter? = null
    private var zipCodeWatcher: AfterTextChangedAdapter? = null

    override fun invoke(event: AccountAddressEvent) {
        when (event) {
            is AccountAddressEvent.DisplayProfileAddress -> {
                val ui = activity.binding
                // isSaved picks the layout: true shows addressLookupNl and uses its inputs, false
                // shows addressLookup and its edit texts.
                val isData = event.isSaved
                val profile = event.profile
                ui.cityNameEditText.setText(profile?.cityName)
                ui.streetNameEditText.setText(profile?.streetName)
                ui.addressLookupNl.setVisible(isData)
                ui.addressLookup.setVisible(isData.not())
                // A null profile or null field becomes an empty string, so the input is cleared
                // rather than keeping earlier text.
                val houseNumber = profile?.houseNumber.orEmpty()
                val zipCode = profile?.zipCode.orEmpty()
                // Use the fields of whichever address lookup layout is shown.
                val houseNumberEditText = if (isData) ui.houseNumberNlInput else ui.houseNumberEditText
                val zipCodeEditText = if (isData) ui.zipCodeNlInput else ui.zipCodeEditText
                // Removed from both layouts' fields because the previous event may have used the
                // other layout.
                houseNumberWatcher?.let {
                    ui.houseNumberNlInput.removeTextChangedListener(it)
                    ui.houseNumberEditText.removeTextChangedListener(it)
                }
                zipCodeWatcher?.let {
                    ui.zipCodeNlInput.removeTextChangedListener(it)
                    ui.zipCodeEditText.removeTextChangedListener(it)
                }
                // Text is set before the new watcher is attached, so filling the field does not
                // itself call onHouseNumberChanged; the same order holds for the zip code below.
                houseNumberEditText.setText(houseNumber)
                val houseNumberAdapter = AfterTextChangedAdapter(activity.viewModel::onHouseNumberChanged)
                houseNumberWatcher = houseNumberAdapter
                houseNumberEditText.addTextChangedListener(houseNumberAdapter)
                houseNumberEditText.onFocusChangeListener = AccountAddressFocusListener(activity, 0)
                zipCodeEditText.setText(zipCode)
                val zipCodeAdapter = AfterTextChangedAdapter(AccountAddressHandler(activity, 2))
                zipCodeWatcher = zipCodeAdapter
                zipCodeEditText.addTextChangedListener(zipCodeAdapter)
                zipCodeEditText.onFocusChangeListener = AccountAddressFocusListener(activity, 1)
            }

            is AccountAddressEvent.Loading -> {
                // Inputs stay disabled until one of the outcome events below enables them again.
                activity.setInputsEnabled(false)
                activity.binding.continueButton.showLoading()
            }

            is AccountAddressEvent.AddressSavedAndGoToMembershipSelection -> {
                activity.setInputsEnabled(true)
                activity.showProgress()
                // The next step's intent comes from onBoardingNavigation for this Step, with null
                // passed as the third argument.
                val intent = activity.onBoardingNavigation.createIntent(
                    activity,
                    Step.AccountAddressToChooseMembership,
                    null
                )
                activity.startActivity(intent)
            }

            is AccountAddressEvent.AddressSavedAndGoToAddVehicle -> {
                activity.setInputsEnabled(true)
                activity.showProgress()
                val intent = activity.onBoardingNavigation.createIntent(
                    activity,
                    Step.AccountAddressToAddVehicle,
                    null
                )
                activity.startActivity(intent)
            }

            is AccountAddressEvent.AddressSavingError -> {
                // Inputs are enabled again so the user can correct and retry. The error is then
                // shown and reported to analytics through buildAnalyticsError, with false as its
                // third argument.
                activity.setInputsEnabled(true)
                val resourceException = event.exception
                activity.showRegistrationError(resourceException)
                activity
                    .viewModel
                    .onBoardingAnalyticsManager
                    .trackRegistrationError(buildAnalyticsError(activity, resourceException, false))
                activity.showProgress()
            }
        }
    }
}

internal class AccountAddressContinueClickListener(
    private val activity: AccountAddressActivity
) : (View) -> Unit {

    /**
     * Ignores the clicked view and only starts storing the address through the view model.
     */
    override fun invoke(view: View) {
        activity.viewModel.storeAccountAddress()
    }
}
