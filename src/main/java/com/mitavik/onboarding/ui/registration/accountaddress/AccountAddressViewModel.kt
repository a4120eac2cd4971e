/*
 * Drives the onboarding screen where the user edits an account address, keeping one mutable
 * AccountAddress in step with field edits and telling the view about it through one-shot events
 * and a completeness flag. loadAccountAddress must run first, because every other method reads the
 * lateinit accountAddress. When lookup is enabled, leaving a field with a house number and a valid
 * Dutch zip code fetches the matching address off the main thread and writes it into all four
 * fields. storeAccountAddress saves the address and then picks the next navigation step.
 */
package com.mitavik.onboarding.ui.registration.accountaddress

import androidx.lifecycle.MutableLiveData
import com.mitavik.core.domain.ResourceStatus
import com.mitavik.core.domain.models.validation.ZipCodeNetherlandsValidator
import com.mitavik.core.domain.usecases.feature.IsFeatureEnableUseCase
import com.mitavik.core.presentation.BaseViewModel
import com.mitavik.core.presentation.Extras
import com.mitavik.core.presentation.SingleLiveEvent
import com.mitavik.core.utils.coroutine.CoroutineContextProvider
import com.mitavik.onboarding.domain.model.AccountAddress
import com.mitavik.onboarding.domain.model.AccountAddressData
import com.mitavik.onboarding.domain.usecase.account.CheckIsAddressLookUpEnabledUseCase
import com.mitavik.onboarding.domain.usecase.account.GetAccountProfileUseCase
import com.mitavik.onboarding.domain.usecase.account.GetAddressFromZipCodeAndNumberUseCase
import com.mitavik.onboarding.domain.usecase.account.UpdateAccountAddressDataUseCase
import com.mitavik.onboarding.domain.usecase.getregistered.ShouldSkipChoosePlanStepUseCase
import com.mitavik.onboarding.ui.analytics.OnBoardingAnalyticsManager
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The ViewModel for the view that lets the user enter her address.
 */
class AccountAddressViewModel(
    val onBoardingAnalyticsManager: OnBoardingAnalyticsManager,
    private val getAccountAddressUseCase: GetAccountProfileUseCase,
    private val updateAccountAddressDataUseCase: UpdateAccountAddressDataUseCase,
    private val checkIsAddressLookUpEnabledUseCase: CheckIsAddressLookUpEnabledUseCase,
    private val getAddressFromZipCodeAndNumberUseCase: GetAddressFromZipCodeAndNumberUseCase,
    private val zipCodeNetherlandsValidator: ZipCodeNetherlandsValidator,
    private val shouldSkipChoosePlanStepUseCase: ShouldSkipChoosePlanStepUseCase,
    isFeatureEnableUseCase: IsFeatureEnableUseCase,
    private val coroutineContextProvider: CoroutineContextProvider
) : BaseViewModel() {

    /**
     * An event raised by the [AccountAddressViewModel].
     */
    val events = SingleLiveEvent<AccountAddressEvent>()
    /**
     * True only when city, street, zip code and house number are all non-blank, as computed by
     * updateAddressCompleteState.
     */
    val addressComplete = MutableLiveData<Boolean>()

    /**
     * Stays false unless loadAccountAddress reads a true value, so lookUpAddress does nothing
     * before loading.
     */
    private var isAddressLookUpEnabled: Boolean = false
    /**
     * Shared by every handler and edited in place; reading it before loadAccountAddress throws
     * UninitializedPropertyAccessException.
     */
    lateinit var accountAddress: AccountAddress

    fun loadAccountAddress(extras: Extras?) {
        // Reads the flag's current value once, with no observer, and treats a null value as
        // disabled.
        isAddressLookUpEnabled = checkIsAddressLookUpEnabledUseCase.isAddressLookUpEnabled().value ?: false
        // Get and show the address that is currently saved for the current PM account.
        accountAddress = getAccountAddressUseCase.getAccountAddress().address
        val event = AccountAddressEvent.DisplayProfileAddress(
            isAddressLookUpEnabled,
            accountAddress
        )
        // Tells the view whether lookup is on and gives it the saved address, so the form can be
        // prefilled.
        events.value = event
        updateAddressCompleteState()
    }

    fun onStreetNameChanged(streetName: String) {
        accountAddress.streetName = streetName
        updateAddressCompleteState()
    }

    fun onCityNameChanged(cityName: String) {
        accountAddress.cityName = cityName
        updateAddressCompleteState()
    }

    /**
     * Changing the house number never starts a lookup by itself; only onFocusLost does that.
     */
    fun onHouseNumberChanged(houseNumber: String) {
        accountAddress.houseNumber = houseNumber
        updateAddressCompleteState()
    }

    /**
     * Leaving the house number or zip code field looks the address up.
     */
    fun onFocusLost() {
        lookUpAddress()
    }

    fun updateAddressCompleteState() {
        // Blank means empty or only whitespace, so a city of "  " leaves the address incomplete.
        val isComplete = accountAddress.let {
            it.cityName.isNotBlank() && it.streetName.isNotBlank() && it.zipCode.isNotBlank() && it.houseNumber.isNotBlank()
        }
        addressComplete.value = isComplete
    }

    fun lookUpAddress() {
        // This check uses isNotEmpty, so a house number of " " passes here even though
        // updateAddressCompleteState treats it as missing.
        if (isAddressLookUpEnabled && accountAddress.houseNumber.isNotEmpty() && ZipCodeNetherlandsValidator.isValidZipCode(
                accountAddress.zipCode
            )
        ) {
            launch {
                // The lookup runs on the IO dispatcher, and the rest of the block continues on the
                // coroutine's own context.
                val result = withContext(coroutineContextProvider.ioDispatcher) {
                    getAddressFromZipCodeAndNumberUseCase.getAddressFromZipCodeAndNumber(
                        accountAddress.zipCode,
                        accountAddress.houseNumber
                    )
                }
                // Any other state, or a null value, leaves the address as it was and emits no
                // event.
                if (result.state == ResourceStatus.SUCCESS) {
                    result.value?.let { newAddress ->
                        accountAddress.apply {
                            cityName = newAddress.cityName
                            streetName = newAddress.streetName
                            zipCode = newAddress.zipCode
                            houseNumber = newAddress.houseNumber
                        }
                        val event = AccountAddressEvent.DisplayProfileAddress(
                            isAddressLookUpEnabled, accountAddress
                        )
                        events.value = event
                    }
                }
            }
        }
    }

    fun storeAccountAddress() {
        // Emitted before the save starts, so the view can show progress while the coroutine runs.
        events.value = AccountAddressEvent.Loading
        launch {
            val result = withContext(coroutineContextProvider.ioDispatcher) {
                updateAccountAddressDataUseCase.updateAccountAddressData(AccountAddressData(accountAddress))
            }
            // Any state other than SUCCESS or ERROR throws IllegalStateException inside the
            // coroutine.
            val event: AccountAddressEvent = when (result.state) {
                ResourceStatus.SUCCESS -> {
                    // The analytics event is logged only when saving succeeds.
                    onBoardingAnalyticsManager.logSimpleEvent("ClickedContinueAcc2")
                    // When the plan step is skipped, the flow goes straight to adding a vehicle;
                    // otherwise it goes to membership selection.
                    if (shouldSkipChoosePlanStepUseCase.shouldSkipChoosePlanStep()) {
                        AccountAddressEvent.AddressSavedAndGoToAddVehicle
                    } else {
                        AccountAddressEvent.AddressSavedAndGoToMembershipSelection
                    }
                }
                // The error from the result is passed to the view inside the event.
                ResourceStatus.ERROR -> AccountAddressEvent.AddressSavingError(result.error)
                else -> throw IllegalStateException()
            }
            events.value = event
        }
    }
}
