/*
 * Runs a registration screen where the user enters company details and a business address. All
 * edits go into one mutable AccountAddressData, and every change handler re-checks whether the
 * user may continue. initialize must run first: it reads the look-up flag and the stored address,
 * sends them to the view as a display event and sets the continue state. Any other handler called
 * earlier reads an uninitialized lateinit property. Address look-up fills in address fields from a
 * zip code and house number, and continuing saves the data in the background, then emits a
 * navigation or error event.
 */
package com.mitavik.onboarding.ui.registration.accountcompanyaddress

import androidx.lifecycle.MutableLiveData
import com.mitavik.core.domain.ResourceStatus
import com.mitavik.core.domain.models.validation.ZipCodeNetherlandsValidator
import com.mitavik.core.presentation.BaseViewModel
import com.mitavik.core.presentation.Extras
import com.mitavik.core.presentation.SingleLiveEvent
import com.mitavik.core.utils.coroutine.CoroutineContextProvider
import com.mitavik.onboarding.domain.model.AccountAddressData
import com.mitavik.onboarding.domain.usecase.account.CheckIsAddressLookUpEnabledUseCase
import com.mitavik.onboarding.domain.usecase.account.GetAccountProfileUseCase
import com.mitavik.onboarding.domain.usecase.account.GetAddressFromZipCodeAndNumberUseCase
import com.mitavik.onboarding.domain.usecase.account.UpdateAccountAddressDataUseCase
import com.mitavik.onboarding.domain.usecase.getregistered.ShouldSkipChoosePlanStepUseCase
import com.mitavik.onboarding.ui.analytics.OnBoardingAnalyticsManager
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AccountCompanyAddressViewModel(
    val analyticsManager: OnBoardingAnalyticsManager,
    private val updateAccountAddressDataUseCase: UpdateAccountAddressDataUseCase,
    private val getAccountProfileUseCase: GetAccountProfileUseCase,
    private val checkIsAddressLookUpEnabledUseCase: CheckIsAddressLookUpEnabledUseCase,
    private val getAddressFromZipCodeAndNumberUseCase: GetAddressFromZipCodeAndNumberUseCase,
    private val zipCodeNetherlandsValidator: ZipCodeNetherlandsValidator,
    private val shouldSkipChoosePlanStepUseCase: ShouldSkipChoosePlanStepUseCase,
    private val coroutineContextProvider: CoroutineContextProvider
) : BaseViewModel() {
    /**
     * Carries display, loading, navigation and error events to the view, as opposed to
     * canContinue, which holds a lasting state.
     */
    val events = SingleLiveEvent<AccountCompanyAddressEvent>()
    val canContinue = MutableLiveData<Boolean>()

    /**
     * Assigned only by loadAccountAddress, which runs on initialize and again after a failed save.
     */
    lateinit var accountAddressData: AccountAddressData
    /**
     * Stays false until loadAccountAddress runs, and while false, lookUpAddressFromZipCode returns
     * at once.
     */
    private var addressLookUpEnabled: Boolean = false

    override fun initialize(extra: Extras?) {
        loadAccountAddress()
        updateContinueState()
    }

    fun lookUpAddressFromZipCode() {
        // Each guard below returns silently, so a look-up needs the flag, a non-empty house number
        // and a zip code accepted by ZipCodeNetherlandsValidator.
        if (!addressLookUpEnabled) return

        val address = accountAddressData.address
        if (address.houseNumber.isEmpty()) return

        val zipCode = address.zipCode
        if (!ZipCodeNetherlandsValidator.isValidZipCode(zipCode)) return

        launch {
            // Reads the zip code and house number from accountAddressData at the moment the call
            // runs, not from the local copies checked above.
            val resource = withContext(coroutineContextProvider.ioDispatcher) {
                getAddressFromZipCodeAndNumberUseCase.getAddressFromZipCodeAndNumber(
                    accountAddressData.address.zipCode,
                    accountAddressData.address.houseNumber
                )
            }

            // An error result, or a success with a null value, leaves the form untouched and sends
            // no event.
            if (resource.state == ResourceStatus.SUCCESS) {
                val accountAddress = resource.value
                if (accountAddress != null) {
                    accountAddressData.address.streetName = accountAddress.streetName
                    accountAddressData.address.cityName = accountAddress.cityName
                    // The returned zip code and house number replace what the user typed, so the
                    // view shows the looked-up values.
                    accountAddressData.address.zipCode = accountAddress.zipCode
                    accountAddressData.address.houseNumber = accountAddress.houseNumber

                    events.value = AccountCompanyAddressEvent.DisplayAccountAddressData(addressLookUpEnabled, accountAddressData)
                }
            }
        }
    }

    private fun loadAccountAddress() {
        // A null flag value counts as look-up disabled.
        addressLookUpEnabled = checkIsAddressLookUpEnabledUseCase.isAddressLookUpEnabled().value ?: false
        accountAddressData = getAccountProfileUseCase.getAccountAddress()
        events.value = AccountCompanyAddressEvent.DisplayAccountAddressData(addressLookUpEnabled, accountAddressData)
    }

    fun onCompanyNameChanged(companyName: String) {
        accountAddressData.companyName = companyName
        updateContinueState()
    }

    fun onKvkNumberChanged(kvkNumber: String) {
        accountAddressData.kvkNumber = kvkNumber
        updateContinueState()
    }

    fun onCityNameChanged(cityName: String) {
        accountAddressData.address.cityName = cityName
        updateContinueState()
    }

    fun onStreetNameChanged(streetName: String) {
        accountAddressData.address.streetName = streetName
        updateContinueState()
    }

    fun onHouseNumberChanged(houseNumber: String) {
        accountAddressData.address.houseNumber = houseNumber
        updateContinueState()
    }

    fun onZipCodeChanged(zipCode: String) {
        accountAddressData.address.zipCode = zipCode
        updateContinueState()
    }

    fun updateContinueState() {
        // True only when all six fields hold a non-whitespace character, and a null company name
        // or KvK number counts as blank. For example, a house number of "  " makes it false.
        canContinue.value = accountAddressData.address.cityName.isNotBlank() &&
            accountAddressData.address.streetName.isNotBlank() &&
            accountAddressData.address.zipCode.isNotBlank() &&
            accountAddressData.address.houseNumber.isNotBlank() &&
            !accountAddressData.companyName.isNullOrBlank() &&
            !accountAddressData.kvkNumber.isNullOrBlank()
    }

    fun onContinueButtonPressed() {
        // Loading is emitted before the save starts, so the view can block input while the request
        // runs.
        events.value = AccountCompanyAddressEvent.Loading
        launch {
            val resource = withContext(coroutineContextProvider.ioDispatcher) {
                updateAccountAddressDataUseCase.updateAccountAddressData(accountAddressData)
            }

            when (resource.state) {
                ResourceStatus.SUCCESS -> {
                    // Logged only after a successful save, never on error.
                    analyticsManager.logSimpleEvent("ClickedContinueAcc2")

                    events.value = when {
                        // After a successful save, the user goes to the add-vehicle step if
                        // shouldSkipChoosePlanStep returns true, and otherwise to membership
                        // selection.
                        shouldSkipChoosePlanStepUseCase.shouldSkipChoosePlanStep() -> AccountCompanyAddressEvent.AddressSavedAndGoToAddVehicle
                        else -> AccountCompanyAddressEvent.AddressSavedAndGoToMembershipSelection
                    }
                }
                ResourceStatus.ERROR -> {
                    events.value = AccountCompanyAddressEvent.AddressSavingError(resource.error)
                    // Replaces accountAddressData with what getAccountAddress returns and sends a
                    // new display event, so after a failed save the form shows that data instead
                    // of the user's edits.
                    loadAccountAddress()
                }
                else -> throw IllegalStateException()
            }
        }
    }
}
