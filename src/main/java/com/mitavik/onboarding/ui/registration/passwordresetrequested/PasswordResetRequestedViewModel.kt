/*
 * Holds the state behind the reset-requested screen: the recipient saved by initWithExtras, a
 * LiveData of the resend state and a SingleLiveEvent stream of events. initWithExtras must run
 * before onResendLinkClicked, because the resend reads the lateinit recipient. A resend runs the
 * use case on the IO context and maps the resulting status back to a resend state, plus a Failed
 * event on error. Closing logs an analytics event and then sends the close event.
 */
package com.mitavik.onboarding.ui.registration.passwordresetrequested

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.mitavik.core.domain.ResourceStatus
import com.mitavik.core.presentation.BaseViewModel
import com.mitavik.core.presentation.Extras
import com.mitavik.core.presentation.SingleLiveEvent
import com.mitavik.core.utils.coroutine.CoroutineContextProvider
import com.mitavik.onboarding.domain.model.RequestPasswordResetInfo
import com.mitavik.onboarding.domain.usecase.account.RequestPasswordResetUseCase
import com.mitavik.onboarding.ui.analytics.OnBoardingAnalyticsManager
import com.mitavik.onboarding.ui.model.PasswordResetRequestedExtras
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PasswordResetRequestedViewModel(
    private val onBoardingAnalyticsManager: OnBoardingAnalyticsManager,
    private val requestResetPasswordUseCase : RequestPasswordResetUseCase,
    private val coroutineContextProvider: CoroutineContextProvider
) : BaseViewModel() {

    private lateinit var resetInfo: RequestPasswordResetInfo
    val resendState = MutableLiveData(ResendPasswordResetLinkState.INITIAL)
    val events = SingleLiveEvent<PasswordResetRequestedEvent>()

    /**
     * The run block ends in an assignment and so returns Unit, which means the elvis throws only
     * when the cast fails, for example on extras of another type.
     */
    override fun initWithExtras(extras: Extras) {
        (extras as? PasswordResetRequestedExtras)?.run {
            resetInfo = resetRecipient
            events.value = PasswordResetRequestedEvent.DisplayResetRequestedMessage(message)
        } ?: throw IllegalArgumentException("PasswordResetRequestedExtras are required")
    }

    fun onResendLinkClicked() {
        // The use case runs on the IO context, and the LiveData updates below happen after
        // withContext returns, back on viewModelScope's main dispatcher.
        viewModelScope.launch {
            val resource = withContext(coroutineContextProvider.io()) { requestResetPasswordUseCase.requestPasswordReset(resetInfo) }
            // SUCCESS keeps the link disabled and ERROR resets the state to INITIAL, while any
            // other status throws IllegalStateException inside the coroutine.
            when (resource.state) {
                ResourceStatus.SUCCESS -> resendState.value = ResendPasswordResetLinkState.SUCCESS
                ResourceStatus.ERROR -> {
                    resendState.value = ResendPasswordResetLinkState.INITIAL
                    events.value = PasswordResetRequestedEvent.Failed(resource.error)
                }
                else -> throw IllegalStateException()
            }
        }
    }

    /**
     * The analytics event is logged before the close event is sent, so it is recorded even though
     * the activity finishes in response.
     */
    fun closeResetPasswordFlow() {
        onBoardingAnalyticsManager.logEventWithProperty(
            eventName =  "ClickedCancelResetPassword",
            key = "Screen",
            value = "Step: Close on Request 2/2"
        )
        events.value =  PasswordResetRequestedEvent.CloseResetPasswordFlow
    }
}
