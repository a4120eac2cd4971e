package com.mitavik.account.ui.mobileverification.smscode

import androidx.lifecycle.MutableLiveData
import com.mitavik.account.domain.usecase.PhoneVerificationCheckCodeUseCase
import com.mitavik.account.domain.usecase.PhoneVerificationRequestCodeUseCase
import com.mitavik.account.ui.analytics.AccountAnalyticsManager
import com.mitavik.account.ui.migration.phoneverification.model.PhoneVerificationState
import com.mitavik.account.ui.migration.phoneverification.model.SmsCodeVerificationFailure
import com.mitavik.core.domain.ResourceStatus
import com.mitavik.core.domain.exceptions.CoreResourceException
import com.mitavik.core.domain.models.account.MobileNumber
import com.mitavik.core.presentation.BaseViewModel
import com.mitavik.core.presentation.SingleLiveEvent
import com.mitavik.core.utils.coroutine.CoroutineContextProvider
import com.mitavik.core.utils.timer.Timer
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The SMS code step of the mobile number verification: checks the entered code for the number the
 * code was sent to, and sends a new code on request, as the migration's phone verification does.
 */
class PhoneNumberSmsCodeViewModel(
    private val coroutineContextProvider: CoroutineContextProvider,
    private val phoneVerificationRequestCodeUseCase: PhoneVerificationRequestCodeUseCase,
    private val phoneVerificationCheckCodeUseCase: PhoneVerificationCheckCodeUseCase,
    private val timer: Timer,
    private val accountAnalyticsManager: AccountAnalyticsManager
) : BaseViewModel() {

    val state = MutableLiveData(PhoneVerificationState())

    val events = SingleLiveEvent<PhoneNumberSmsCodeEvent>()

    /**
     * The number the code was sent to; no code is checked without it.
     */
    var mobileNumber: MobileNumber? = null

    /**
     * Checks the code only once every position is filled.
     */
    fun submitCode() {
        val uiState = state.value ?: return
        if (uiState.isCompleted) {
            verifyCode(uiState.code)
        } else {
            events.value = PhoneNumberSmsCodeEvent.ShowVerificationError(SmsCodeVerificationFailure.INCOMPLETE_CODE)
        }
    }

    fun verifyCode(code: String) {
        val number = mobileNumber ?: return
        state.value = state.value?.copy(verifying = true)
        launch {
            val result = withContext(coroutineContextProvider.ioDispatcher) {
                phoneVerificationCheckCodeUseCase.checkCode(code, number)
            }
            state.value = state.value?.copy(verifying = false)
            // Only a wrong code (the backend's InvalidPincode) asks for another code; a check that
            // fails otherwise, with another error or no answer, goes to the failure screen.
            events.value = when {
                result.state == ResourceStatus.SUCCESS -> PhoneNumberSmsCodeEvent.PhoneVerified
                (result.error as? CoreResourceException.ApiError)?.errorCode == "InvalidPincode" ->
                    PhoneNumberSmsCodeEvent.ShowVerificationError(SmsCodeVerificationFailure.INCORRECT_CODE)
                else -> PhoneNumberSmsCodeEvent.GoToFailureScreen
            }
        }
    }

    /**
     * Sends a new code to [mobileNumber]; the countdown until the next resend starts once it went
     * out.
     */
    fun requestPhoneVerificationCode(mobileNumber: MobileNumber) {
        state.value = state.value?.copy(sending = true)
        launch {
            val result = withContext(coroutineContextProvider.ioDispatcher) {
                phoneVerificationRequestCodeUseCase.requestCode(mobileNumber)
            }
            state.value = state.value?.copy(sending = false)
            if (result.state == ResourceStatus.SUCCESS) {
                timer.scheduleCountdown(
                    { millisUntilFinished -> state.value = state.value?.copy(countDownMillis = millisUntilFinished) },
                    { state.value = state.value?.copy(countDownMillis = null) },
                    60_000,
                    this@PhoneNumberSmsCodeViewModel
                )
            } else {
                events.value = PhoneNumberSmsCodeEvent.ShowUnexpectedCallError
            }
        }
    }
}
