/*
 * Keeps the verification flow's configuration and extracted SMS code, and emits events the
 * activity turns into navigation. applyExtras sets the login flag, onCodeSent adds the number and
 * asks for SMS listening, and message text from the activity becomes a code through the use case.
 * Closing sends the parking map in the login flow and a plain close otherwise.
 */
package com.mitavik.account.ui.mobileverification

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import com.mitavik.account.domain.usecase.migration.GetVerificationCodeFromMessageUseCase
import com.mitavik.account.ui.analytics.AccountAnalyticsManager
import com.mitavik.core.domain.models.account.MobileNumber
import com.mitavik.core.presentation.BaseViewModel
import com.mitavik.core.presentation.Extras
import com.mitavik.core.presentation.SingleLiveEvent
import com.mitavik.core.utils.coroutine.CoroutineContextProvider
import javax.inject.Inject

class PhoneNumberVerificationViewModel @Inject constructor(
    private val coroutineContextProvider: CoroutineContextProvider,
    private val getVerificationCodeFromMessageUseCase: GetVerificationCodeFromMessageUseCase,
    private val accountAnalyticsManager: AccountAnalyticsManager
) : BaseViewModel() {
    private val _configuration = MutableLiveData<PhoneNumberVerificationConfiguration>()
    /**
     * Data class equality filters repeats, so setting an equal configuration notifies no observer.
     */
    val configurationState: LiveData<PhoneNumberVerificationConfiguration> = _configuration.distinctUntilChanged()

    private val _smsCode: MutableLiveData<String?> = MutableLiveData()
    /**
     * The same code extracted twice in a row is delivered only once.
     */
    val smsCodeState: LiveData<String?> = _smsCode.distinctUntilChanged()

    private val _events = SingleLiveEvent<MobileVerificationEvent>()
    val events: SingleLiveEvent<MobileVerificationEvent> = _events

    private val _loadingState: MutableLiveData<Boolean> = MutableLiveData<Boolean>()
    val loadingState: LiveData<Boolean> = _loadingState.distinctUntilChanged()

    /**
     * Whether the SMS code step verified the number; set before the result screen opens.
     */
    val phoneVerified = MutableLiveData<Boolean>()

    private val _smsConsentState = MutableLiveData<Boolean>()
    val smsConsentState: LiveData<Boolean> = _smsConsentState.distinctUntilChanged()

    fun onCloseClicked() {
        accountAnalyticsManager.logEvent("ScrambledVerificationScreenClosed")
        val configuration = _configuration.value
        // Before applyExtras the configuration is null, so closing falls back to Close.
        if (configuration != null && configuration.isLoginFlow) {
            _events.value = GoToParkingMap
        } else {
            _events.value = Close
        }
    }

    override fun applyExtras(extras: Extras?) {
        val verificationExtras = extras as? PhoneNumberVerificationExtras
        // Each call replaces the configuration and drops any number; null or other Extras default
        // isLoginFlow to true, so closing then opens the parking map.
        _configuration.value = PhoneNumberVerificationConfiguration(
            mobileNumber = null,
            isLoginFlow = verificationExtras?.isLoginFlow ?: true
        )
        accountAnalyticsManager.logEvent("ScrambledVerificationScreenAppear")
    }

    /**
     * The code went out to [mobileNumber]: the configuration takes the number and the SMS
     * retriever starts listening for the code.
     */
    fun onCodeSent(mobileNumber: MobileNumber) {
        // If applyExtras has not run, the configuration stays null, yet StartSmsCode is still
        // emitted.
        _configuration.value = _configuration.value?.copy(mobileNumber = mobileNumber)
        _events.value = StartSmsCode
    }

    /**
     * The result screen's alternative action goes back to the number input.
     */
    fun onAlternativeActionClicked() {
        _events.value = NavigateBack
    }

    fun setVerificationCodeFromMessage(message: String) {
        // A null result from the use case keeps the previous code.
        getVerificationCodeFromMessageUseCase(message)?.let {
            _smsCode.value = it
        }
    }
}
