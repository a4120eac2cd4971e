/*
 * Holds the forgot-password form state and reports each change as an event on the events stream.
 * The screen first calls handleExtras, which decides whether terms must be shown. Recipient edits,
 * focus loss and the terms checkbox then update info or termsAccepted and rerun
 * updateSubmissionState, which validates info through the readiness use case and emits the enable
 * or disable events.
 */
package com.mitavik.onboarding.ui.registration.forgotpassword

import com.mitavik.core.domain.repository.ConfigurationRepository
import com.mitavik.core.presentation.BaseViewModel
import com.mitavik.core.presentation.Extras
import com.mitavik.core.presentation.SingleLiveEvent
import com.mitavik.core.utils.coroutine.CoroutineContextProvider
import com.mitavik.onboarding.domain.model.InvalidRequestPasswordResetDataException
import com.mitavik.onboarding.domain.model.RequestPasswordResetInfo
import com.mitavik.onboarding.domain.usecase.account.CheckRequestResetPasswordInfoReadinessUseCase
import com.mitavik.onboarding.domain.usecase.account.RequestPasswordResetUseCase
import com.mitavik.onboarding.ui.analytics.OnBoardingAnalyticsManager

class ForgotPasswordViewModel(
    val onBoardingAnalyticsManager: OnBoardingAnalyticsManager,
    val checkRequestResetPasswordInfoReadinessUseCase: CheckRequestResetPasswordInfoReadinessUseCase,
    val requestResetPasswordUseCase: RequestPasswordResetUseCase,
    val configurationRepository: ConfigurationRepository,
    val coroutineContextProvider: CoroutineContextProvider
) : BaseViewModel() {

    /**
     * Changed in place by onResetInfoChanged, and the same instance is the one the reset request
     * sends.
     */
    val info: RequestPasswordResetInfo = RequestPasswordResetInfo()
    val events: SingleLiveEvent<ForgotPasswordEvent> = SingleLiveEvent()
    var showTerms = false
    var termsAccepted = false

    override fun handleExtras(baseExtras: Extras?) {
        val forgotPasswordExtras = baseExtras as? ForgotPasswordExtras

        // Missing extras, or extras of another type, leave the terms hidden.
        showTerms = forgotPasswordExtras?.requiredTermsAndConditions ?: false

        events.postValue(
            ForgotPasswordEvent.SetupTermsAndConditions(
                showTerms,
                configurationRepository.getBrand()
            )
        )

        updateSubmissionState()
    }

    fun onResetInfoChanged(recipient: String) {
        info.recipient = recipient
        updateSubmissionState()
    }

    /**
     * Leaving the field checks the recipient again.
     */
    fun onResetInfoFocusChanged(hasFocus: Boolean) {
        if (!hasFocus) updateSubmissionState()
    }

    fun markGalraRexAccepted(accepted: Boolean) {
        termsAccepted = accepted
        updateSubmissionState()
    }

    /**
     * Readiness means checkReadiness returned without throwing. The send button also needs the
     * terms accepted when they are shown, so showTerms true with termsAccepted false gives
     * EnableSendButton(false).
     */
    fun updateSubmissionState() {
        try {
            checkRequestResetPasswordInfoReadinessUseCase.checkReadiness(info)

            events.value = ForgotPasswordEvent.EnableSubmission

            // Terms only need to be accepted when they are shown
            events.value = ForgotPasswordEvent.EnableSendButton(!showTerms || termsAccepted)
        } catch (e: InvalidRequestPasswordResetDataException) {
            // Other invalid states are caught without emitting anything, so the last event stays
            // in force.
            if (e.recipientIsInvalid) {
                events.value = ForgotPasswordEvent.DisableSubmission(e.recipientIsInvalid)
            }
        }
    }
}
