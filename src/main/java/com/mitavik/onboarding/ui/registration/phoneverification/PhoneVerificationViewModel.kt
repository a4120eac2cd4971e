/*
 * Drives the phone verification step of registration: it shows the stored mobile number, submits
 * entered codes and requests new ones. On start it schedules a resend countdown. Each backend call
 * runs on the IO dispatcher through withContext. Each result is then turned into analytics calls
 * and updates to three observable streams: events for one-off outcomes, newCodeState for the
 * resend control, and submitEnabled.
 */
package com.mitavik.onboarding.ui.registration.phoneverification

import androidx.lifecycle.MutableLiveData
import com.mitavik.core.domain.ResourceStatus
import com.mitavik.core.presentation.BaseViewModel
import com.mitavik.core.presentation.Extras
import com.mitavik.core.presentation.SingleLiveEvent
import com.mitavik.core.utils.coroutine.CoroutineContextProvider
import com.mitavik.core.utils.timer.Timer
import com.mitavik.onboarding.domain.usecase.account.GetContactDetailsUseCase
import com.mitavik.onboarding.domain.usecase.account.GetVerificationCodeFromMessageUseCase
import com.mitavik.onboarding.domain.usecase.account.RequestPhoneVerificationCodeUseCase
import com.mitavik.onboarding.domain.usecase.account.VerifyPhoneNumberUseCase
import com.mitavik.onboarding.ui.analytics.OnBoardingAnalyticsManager
import com.mitavik.onboarding.ui.analytics.OnBoardingAnalyticsManager.Flow
import com.mitavik.onboarding.ui.analytics.OnBoardingAnalyticsManager.UserNameType.PhoneNumber
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Each public method changes state before its coroutine starts, so observers see progress at once
 * rather than after the network call.
 */
class PhoneVerificationViewModel(
    private val analyticsManager: OnBoardingAnalyticsManager,
    private val getContactDetailsUseCase: GetContactDetailsUseCase,
    private val verifyPhoneNumberUseCase: VerifyPhoneNumberUseCase,
    private val requestPhoneVerificationCodeUseCase: RequestPhoneVerificationCodeUseCase,
    private val getVerificationCodeFromMessageUseCase: GetVerificationCodeFromMessageUseCase,
    private val timer: Timer,
    private val coroutineContextProvider: CoroutineContextProvider
) : BaseViewModel() {

    var pendingPhoneNumber = ""
    var codeExpired = false

    /**
     * Carries one-off outcomes: progress, the description text, navigation to the address step,
     * and failures.
     */
    val events = SingleLiveEvent<PhoneVerificationEvent>()
    /**
     * Resend control state: InProgress while a request runs, Countdown(timeLeft) on each tick, and
     * Initial once a new code may be requested.
     */
    val newCodeState = SingleLiveEvent<PhoneVerificationRequestNewCodeState>()
    /**
     * Starts false; the only change made here is resetting it to false after an incorrect code.
     */
    val submitEnabled = MutableLiveData(false)

    override fun initialize(extras: Extras?) {
        // Countdown of 60 seconds before a new code can be requested
        timer.scheduleCountdown(
            onTick = { timeLeft ->
                newCodeState.postValue(PhoneVerificationRequestNewCodeState.Countdown(timeLeft))
            },
            onFinish = { newCodeState.postValue(PhoneVerificationRequestNewCodeState.Initial) },
            totalMillis = 60000L,
            this
        )
        // The description shows the mobile number returned by getContactDetails; postValue is
        // used, so this is delivered asynchronously rather than set in place.
        events.postValue(PhoneVerificationEvent.UpdateDescription(getContactDetailsUseCase.getContactDetails().mobileNumber))
    }

    fun submitCode(code: String) {
        events.value = PhoneVerificationEvent.InProgress
        analyticsManager.logEventWithProperty("VerificationSubmitCode", "Flow", Flow.Registration.label)

        launch {
            // The code below resumes on the launch context once withContext returns, which is why
            // the results can be written with plain value assignments.
            val result = withContext(coroutineContextProvider.getIoDispatcher()) {
                verifyPhoneNumberUseCase.verifyPhoneNumber(code)
            }
            // Any state other than SUCCESS or ERROR throws IllegalStateException inside the
            // coroutine.
            when (result.state) {
                ResourceStatus.SUCCESS -> {
                    // A success with a null value counts as invalid: null gives false, which leads
                    // to INCORRECT_CODE.
                    val valid = result.value?.isValid ?: false
                    analyticsManager.trackVerificationCodeResult(valid, Flow.Registration, PhoneNumber)
                    events.value = if (valid) {
                        PhoneVerificationEvent.PhoneNumberVerifiedAndGoToAccountAddress
                    } else {
                        // Submit is disabled only for a wrong code, not for an ERROR result.
                        submitEnabled.value = false
                        PhoneVerificationEvent.VerificationFailed(VerificationFailure.INCORRECT_CODE)
                    }
                }
                ResourceStatus.ERROR -> {
                    analyticsManager.trackVerificationCodeResult(false, Flow.Registration, PhoneNumber)
                    // The error is passed on unchanged, while analytics records it the same way as
                    // a wrong code.
                    events.value = PhoneVerificationEvent.Failed(result.error)
                }
                else -> throw IllegalStateException()
            }
        }
    }

    fun requestPhoneVerificationCode() {
        newCodeState.value = PhoneVerificationRequestNewCodeState.InProgress
        events.value = PhoneVerificationEvent.VerificationCodeRequested
        launch {
            val result = withContext(coroutineContextProvider.getIoDispatcher()) { requestPhoneVerificationCodeUseCase.requestVerificationCode() }
            when (result.state) {
                ResourceStatus.SUCCESS -> {
                    analyticsManager.trackVerificationNewCodeResult(true, Flow.Registration)
                    // The countdown restarts only after the request succeeds. On ERROR the state
                    // goes back to Initial, so resending is possible right away.
                    timer.scheduleCountdown(
                        onTick = { timeLeft -> newCodeState.postValue(PhoneVerificationRequestNewCodeState.Countdown(timeLeft)) },
                        onFinish = { newCodeState.postValue(PhoneVerificationRequestNewCodeState.Initial) },
                        totalMillis = 60000L,
                        this@PhoneVerificationViewModel
                    )
                }
                ResourceStatus.ERROR -> {
                    analyticsManager.trackVerificationNewCodeResult(false, Flow.Registration)
                    newCodeState.value = PhoneVerificationRequestNewCodeState.Initial
                    events.value = PhoneVerificationEvent.Failed(result.error)
                }
                else -> throw IllegalStateException()
            }
        }
    }
}
