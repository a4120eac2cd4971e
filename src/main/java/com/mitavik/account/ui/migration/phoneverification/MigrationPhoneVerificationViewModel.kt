/*
 * Runs the SMS phone-verification step of an account migration, keeping screen state in LiveData
 * and sending one-off outcomes through events. startResendTimer has to be called first, because it
 * creates the state that every later update copies. requestVerificationCode sends a code to a
 * number on the IO dispatcher and then restarts a 60-second resend countdown through Timer.
 * submitVerificationCode checks that the typed code is complete and passes it to
 * verifyPhoneNumber. verifyPhoneNumber calls the verify use case and turns its result into events
 * and analytics entries.
 */
package com.mitavik.account.ui.migration.phoneverification

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.viewModelScope
import com.mitavik.account.domain.usecase.migration.UpdatePhoneAndRequestVerificationCodeUseCase
import com.mitavik.account.domain.usecase.migration.VerifyPhoneNumberUseCase
import com.mitavik.account.ui.migration.phoneverification.model.PhoneVerificationEvent
import com.mitavik.account.ui.migration.phoneverification.model.PhoneVerificationState
import com.mitavik.account.ui.migration.phoneverification.model.SmsCodeVerificationFailure
import com.mitavik.core.domain.ResourceStatus
import com.mitavik.core.domain.models.account.MobileNumber
import com.mitavik.core.presentation.BaseViewModel
import com.mitavik.core.presentation.Extras
import com.mitavik.core.presentation.SingleLiveEvent
import com.mitavik.core.presentation.analytics.MigrationAnalyticsManager
import com.mitavik.core.utils.coroutine.CoroutineContextProvider
import com.mitavik.core.utils.timer.Timer
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class MigrationPhoneVerificationViewModel(
    private val coroutineContextProvider: CoroutineContextProvider,
    private val requestPhoneVerificationCodeUseCase: UpdatePhoneAndRequestVerificationCodeUseCase,
    private val verifyPhoneNumberUseCase: VerifyPhoneNumberUseCase,
    private val timer: Timer,
    private val migrationAnalyticsManager: MigrationAnalyticsManager
) : BaseViewModel() {

    /**
     * Holds no value until startResendTimer sets one, so every earlier copy() on
     * state.value writes null.
     */
    val state = MutableLiveData<PhoneVerificationState>()
    /**
     * As a MediatorLiveData, this value follows state only while it has an active observer, so the
     * updates below read state itself.
     */
    val distinctState = state.distinctUntilChanged()

    val events = SingleLiveEvent<PhoneVerificationEvent>()

    /**
     * Does nothing while state has no value; otherwise isCompleted decides between verifying the
     * stored code and reporting INCOMPLETE_CODE without any use-case call.
     */
    fun submitVerificationCode() {
        state.value?.let { uiState ->
            if (uiState.isCompleted) {
                verifyPhoneNumber(uiState.code)
            } else {
                events.value = PhoneVerificationEvent.ShowVerificationError(SmsCodeVerificationFailure.INCOMPLETE_CODE)
            }
        }
    }

    /**
     * The sending flag is cleared on both SUCCESS and ERROR, so it stays true only while the use
     * case is running.
     */
    fun requestVerificationCode(mobileNumber: MobileNumber) {
        // Mark the request as in progress before sending the code to the given mobile number
        state.value = state.value?.copy(sending = true)
        // viewModelScope runs on the main dispatcher, so after withContext returns, the LiveData
        // writes below happen on the main thread, as setValue requires.
        viewModelScope.launch {
            val resourceResponse = withContext(coroutineContextProvider.ioDispatcher) {
                requestPhoneVerificationCodeUseCase.updatePhoneAndRequestVerificationCode(mobileNumber)
            }
            // Any status other than SUCCESS or ERROR throws IllegalStateException inside the
            // coroutine.
            when (resourceResponse.state) {
                ResourceStatus.SUCCESS -> {
                    state.value = state.value?.copy(sending = false)
                    // Restarts the same 60_000 ms countdown as startResendTimer: each tick stores
                    // the remaining time, e.g. 45_000 with 45 seconds left, and the finish
                    // callback sets countDownMillis to null.
                    timer.scheduleCountdown(
                        { millisUntilFinished: Long ->
                            state.value = state.value?.copy(countDownMillis = millisUntilFinished)
                        },
                        { state.value = state.value?.copy(countDownMillis = null) },
                        60_000,
                        this@MigrationPhoneVerificationViewModel
                    )
                }
                ResourceStatus.ERROR -> {
                    state.value = state.value?.copy(sending = false)
                    // A null error still clears sending and logs MigrationError, but no event is
                    // emitted.
                    resourceResponse.error?.let {
                        events.value = PhoneVerificationEvent.ShowUnexpectedCallError(it)
                    }
                    migrationAnalyticsManager.logEvent("MigrationError")
                }
                else -> throw IllegalStateException()
            }
        }
    }

    fun startResendTimer(extras: Extras?) {
        // Assigns a fresh default state, replacing any earlier one, before the countdown begins.
        state.value = PhoneVerificationState()
        timer.scheduleCountdown(
            { millisUntilFinished: Long ->
                state.value = state.value?.copy(countDownMillis = millisUntilFinished)
            },
            { state.value = state.value?.copy(countDownMillis = null) },
            60_000,
            this
        )
    }

    fun verifyPhoneNumber(code: String) {
        migrationAnalyticsManager.logEvent("MigrationVerifyPhoneNumberClicked")
        // Sets isCompleted to true before the use case runs, whatever its result turns out to be.
        state.value = state.value?.copy(isCompleted = true)
        // This launch uses the scope that BaseViewModel provides rather than viewModelScope.
        launch {
            val resourceResponse = withContext(coroutineContextProvider.ioDispatcher) {
                verifyPhoneNumberUseCase.verify(code)
            }
            when (resourceResponse.state) {
                ResourceStatus.SUCCESS -> {
                    // Comparing with true makes a null value count as an incorrect code, the same
                    // as false.
                    if (resourceResponse.value == true) {
                        events.value = PhoneVerificationEvent.PhoneVerified
                    } else {
                        events.value = PhoneVerificationEvent.ShowVerificationError(SmsCodeVerificationFailure.INCORRECT_CODE)
                        migrationAnalyticsManager.logEvent("MigrationWrongCodeEntered")
                    }
                }
                // Errors are handled as in requestVerificationCode, except that there is no
                // sending flag to clear.
                ResourceStatus.ERROR -> {
                    resourceResponse.error?.let {
                        events.value = PhoneVerificationEvent.ShowUnexpectedCallError(it)
                    }
                    migrationAnalyticsManager.logEvent("MigrationError")
                }
                else -> throw IllegalStateException()
            }
        }
    }
}
