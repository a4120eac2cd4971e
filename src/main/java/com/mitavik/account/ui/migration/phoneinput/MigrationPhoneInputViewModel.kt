/*
 * Runs a phone-number entry screen in a migration flow. loadPhoneData fetches the country prefixes
 * and then the user profile, and publishes the prefixes plus an initial state built from the
 * stored number. updateNumber edits the local part of the number already held, and each change is
 * re-checked by the validator. submitPhoneValidation passes a number to the
 * update-and-request-code use case and reports the result as a one-off event. Both entry points
 * log an analytics event before their background work finishes.
 */
package com.mitavik.account.ui.migration.phoneinput

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.util.compose.AppHelpers
import com.mitavik.account.domain.usecase.migration.PhoneValidatorUseCase
import com.mitavik.account.domain.usecase.migration.UpdatePhoneAndRequestVerificationCodeUseCase
import com.mitavik.account.domain.usecase.profile.GetUserProfileUseCase
import com.mitavik.account.ui.migration.phoneinput.model.MigrationPhoneInputEvent
import com.mitavik.account.ui.migration.phoneinput.model.PhoneInputInitialState
import com.mitavik.core.domain.ResourceStatus
import com.mitavik.core.domain.models.account.CountryMobilePrefix
import com.mitavik.core.domain.models.account.MobileNumber
import com.mitavik.core.domain.usecases.account.GetAvailableCountriesPrefixesUseCase
import com.mitavik.core.presentation.BaseViewModel
import com.mitavik.core.presentation.Extras
import com.mitavik.core.presentation.SingleLiveEvent
import com.mitavik.core.presentation.analytics.MigrationAnalyticsManager
import com.mitavik.core.utils.coroutine.CoroutineContextProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MigrationPhoneInputViewModel(
    private val coroutineContextProvider: CoroutineContextProvider,
    private val getUserProfileUseCase: GetUserProfileUseCase,
    internal val phoneValidatorUseCase: PhoneValidatorUseCase,
    private val requestPhoneVerificationCodeUseCase: UpdatePhoneAndRequestVerificationCodeUseCase,
    private val getAvailableCountriesUseCase: GetAvailableCountriesPrefixesUseCase,
    private val migrationAnalyticsManager: MigrationAnalyticsManager
) : BaseViewModel() {

    private val _countryPrefixes = MutableLiveData<List<CountryMobilePrefix>>()
    val countryPrefixesMediator = AppHelpers.mapLiveData(_countryPrefixes)

    private val _initialState = MutableLiveData<PhoneInputInitialState>()
    val initialStateMediator = AppHelpers.mapLiveData(_initialState)

    /**
     * Holds the number being edited; nothing in this class sets it from null, so updateNumber only
     * changes it once some other caller has stored a value.
     */
    val _mobileNumber = MutableLiveData<MobileNumber>()
    val mobileNumberMediator = AppHelpers.mapLiveData(_mobileNumber)

    /**
     * Despite its name, this is a Boolean stream: the validator's isValid result for each number
     * emitted, recomputed while observed and empty until a number is held.
     */
    val displayedNumber = mobileNumberMediator.map { number ->
        phoneValidatorUseCase.isValid(number)
    }

    private val _events = SingleLiveEvent<MigrationPhoneInputEvent>()
    val events: LiveData<MigrationPhoneInputEvent> = _events

    fun updateNumber(localNumber: String) {
        val number = mobileNumberMediator.value
        // With no number held yet nothing is stored, so observers never get a null number; the
        // typed digits are picked up from the field once the country is applied.
        _mobileNumber.value = number?.copy(phoneNumberLocal = localNumber) ?: return
    }

    fun loadPhoneData(extras: Extras?) {
        viewModelScope.launch {
            // Countries load first because the profile's country code is matched against this
            // list, and they are posted before the profile request, so prefixes are published even
            // when that request fails.
            val countries = withContext(coroutineContextProvider.getIoDispatcher()) {
                getAvailableCountriesUseCase.getAvailableCountriesPrefixes()
            }
            _countryPrefixes.postValue(countries)
            val resource = withContext(coroutineContextProvider.getIoDispatcher()) {
                getUserProfileUseCase.getUserProfile()
            }

            when (resource.state) {
                // The prefix whose key equals the stored country code becomes the initial
                // selection; with no stored number or no matching key, the prefix is null.
                ResourceStatus.SUCCESS -> resource.value?.let { profile ->
                    val prefix = countries.firstOrNull { it.key == profile.mobileNumber?.countryCode }
                    // Only the country code and the local part of the stored number are kept
                    val number = profile.mobileNumber?.let {
                        MobileNumber(
                            countryCode = it.countryCode,
                            phoneNumberLocal = it.phoneNumberLocal
                        )
                    }
                    // Only the matched prefix and the local digits go into the initial state; the
                    // mobile number itself is not stored here.
                    _initialState.postValue(PhoneInputInitialState(prefix, number?.phoneNumberLocal))
                }
                // On ERROR no initial state is posted, though the prefixes already have been.
                ResourceStatus.ERROR -> {
                    // no-op
                }
                else -> throw IllegalStateException()
            }
        }

        // Logged as soon as the method is called, before the coroutine's loads complete and
        // whatever their outcome.
        migrationAnalyticsManager.logEvent("MigrationScreenShown")
    }

    fun submitPhoneValidation(mobileNumber: MobileNumber) {
        viewModelScope.launch {
            val resource = withContext(Dispatchers.IO) {
                requestPhoneVerificationCodeUseCase.updatePhoneAndRequestVerificationCode(mobileNumber)
            }

            // A SUCCESS with a null value, or an ERROR with a null error, posts no event.
            when (resource.state) {
                ResourceStatus.SUCCESS -> resource.value?.let {
                    _events.postValue(MigrationPhoneInputEvent.CodeSentSuccess(it))
                }
                ResourceStatus.ERROR -> resource.error?.let {
                    _events.postValue(MigrationPhoneInputEvent.CodeSentError(it))
                }
                else -> throw IllegalStateException()
            }
        }

        // Logged right after the request is launched, so it records the click even if sending the
        // code later fails.
        migrationAnalyticsManager.logEvent("MigrationSendCodeClicked")
    }

}
