/*
 * Backs the phone number input screen. loadPhoneData fetches the country prefixes and the user
 * profile off the main thread, then publishes the prefix list and a starting prefix with a local
 * number. submitPhoneValidation asks for a verification code and reports the outcome through
 * events, which also carries the loading start and end. The screen's number lives in
 * mutableMobileNumber and is read back through mobileNumber, from which phoneNumberDisplay derives
 * validity. Both coroutines run in viewModelScope, so they are cancelled when the ViewModel is
 * cleared.
 */
package com.mitavik.account.ui.mobileverification.input

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.mitavik.account.domain.usecase.PhoneVerificationRequestCodeUseCase
import com.mitavik.account.domain.usecase.migration.PhoneValidatorUseCase
import com.mitavik.account.domain.usecase.profile.GetUserProfileUseCase
import com.mitavik.account.ui.migration.phoneinput.model.PhoneInputInitialState
import com.mitavik.core.domain.ResourceStatus
import com.mitavik.core.domain.models.account.CountryMobilePrefix
import com.mitavik.core.domain.models.account.MobileNumber
import com.mitavik.core.domain.usecases.account.GetAvailableCountriesPrefixesUseCase
import com.mitavik.core.presentation.BaseViewModel
import com.mitavik.core.presentation.Extras
import com.mitavik.core.presentation.SingleLiveEvent
import com.mitavik.core.utils.coroutine.CoroutineContextProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import livedata.mapLiveData

/**
 * view model for Phone verification request code
 */
class PhoneNumberInputViewModel(
    private val coroutineContextProvider: CoroutineContextProvider,
    private val getAvailableCountriesUseCase: GetAvailableCountriesPrefixesUseCase,
    private val getUserProfileUseCase: GetUserProfileUseCase,
    internal val phoneValidatorUseCase: PhoneValidatorUseCase,
    private val phoneVerificationRequestCodeUseCase: PhoneVerificationRequestCodeUseCase
) : BaseViewModel() {

    private val _events = SingleLiveEvent<PhoneNumberInputEvent>()
    val events: LiveData<PhoneNumberInputEvent> = _events

    init {
        // The mapped result is never observed.
        MutableLiveData<Any?>().map { value -> value }
    }

    /**
     * No code in this class sets this from an empty state; updateNumber only edits an existing
     * value, so a first value has to be written from outside.
     */
    val mutableMobileNumber: MutableLiveData<MobileNumber> = MutableLiveData()
    val mobileNumber: MediatorLiveData<MobileNumber> = mutableMobileNumber.mapLiveData()

    private val mutableMobilePrefixes: MutableLiveData<List<CountryMobilePrefix>> = MutableLiveData()
    val mobilePrefixes: MediatorLiveData<List<CountryMobilePrefix>> = mutableMobilePrefixes.mapLiveData()

    private val mutableInitialState: MutableLiveData<PhoneInputInitialState> = MutableLiveData()
    val initialState: MediatorLiveData<PhoneInputInitialState> = mutableInitialState.mapLiveData()

    /**
     * Recomputed on each value mobileNumber emits and holds the result of isValid for it, not the
     * number itself.
     */
    val phoneNumberDisplay = mobileNumber.map { number ->
        phoneValidatorUseCase.isValid(number)
    }

    fun loadPhoneData(extras: Extras?) {
        viewModelScope.launch {
            _events.postValue(PhoneNumberInputEvent.UpdateLoading(true))
            val prefixes = withContext(coroutineContextProvider.ioDispatcher) {
                getAvailableCountriesUseCase.getAvailableCountriesPrefixes()
            }
            mutableMobilePrefixes.postValue(prefixes)
            val resource = withContext(coroutineContextProvider.ioDispatcher) {
                getUserProfileUseCase.getUserProfile()
            }
            // Posted before the status is checked, so loading ends on both success and error.
            _events.postValue(PhoneNumberInputEvent.UpdateLoading(false))
            when (resource.state) {
                ResourceStatus.SUCCESS -> {
                    resource.value?.let { profile ->
                        val profilePhone = profile.previousPhoneNumber
                        // The first prefix in list order whose plus-prefixed form starts the
                        // stored number wins; for "+34600111222", "34" matches, but an earlier "3"
                        // would be chosen first.
                        val profilePrefix = profilePhone?.let { mobile ->
                            prefixes.firstOrNull { prefix ->
                                mobile.startsWith("+" + prefix.prefix)
                            }
                        }
                        mutableInitialState.postValue(
                            if (profilePrefix != null) {
                                // Strips the plus and prefix, so "+34600111222" with prefix "34"
                                // gives "600111222".
                                val phone = profilePhone?.removePrefix("+" + profilePrefix.prefix)
                                PhoneInputInitialState(profilePrefix, phone)
                            } else {
                                // With no stored number or no matching prefix, the first prefix in
                                // the list is used with an empty number; first() throws
                                // NoSuchElementException if the list is empty.
                                PhoneInputInitialState(prefixes.first(), "")
                            }
                        )
                    }
                }
                ResourceStatus.ERROR -> {
                    // nothing to do here
                }
                else -> {
                    // Any status other than SUCCESS or ERROR throws inside the coroutine.
                    throw IllegalStateException()
                }
            }
        }
    }

    /**
     * Uses setValue, so it must be called on the main thread.
     */
    fun updateNumber(phoneNumber: String) {
        // This only edits a number already present; while mobileNumber holds no value, nothing is
        // stored.
        mutableMobileNumber.value = mobileNumber.value?.copy(phoneNumberLocal = phoneNumber) ?: return
    }

    fun submitPhoneValidation(mobileNumber: MobileNumber) {
        viewModelScope.launch {
            // Runs on Dispatchers.IO directly rather than on the ioDispatcher from
            // coroutineContextProvider that loadPhoneData uses.
            val resource = withContext(Dispatchers.IO) {
                phoneVerificationRequestCodeUseCase.requestCode(mobileNumber)
            }
            when (resource.state) {
                ResourceStatus.SUCCESS -> {
                    // A success that carries no value posts no event.
                    resource.value?.let { _events.postValue(PhoneNumberInputEvent.CodeSentSuccess(it)) }
                }
                ResourceStatus.ERROR -> {
                    // An error that carries no error object posts no event either, so the screen
                    // gets no result.
                    resource.error?.let { _events.postValue(PhoneNumberInputEvent.CodeSentError(it)) }
                }
                else -> {
                    throw IllegalStateException()
                }
            }
        }
    }
}
