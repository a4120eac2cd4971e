/*
 * Decides where the user goes after a completed password reset. It logs the click to analytics,
 * then asks the consents use case whether any consents are pending, and posts the matching event
 * for ResetPasswordSuccessActivity to act on.
 */
package com.mitavik.onboarding.ui.registration.resetpasswordsuccess

import com.mitavik.core.domain.usecases.account.CheckIfUserHasPendingConsentsUseCase
import com.mitavik.core.presentation.BaseViewModel
import com.mitavik.core.presentation.SingleLiveEvent
import com.mitavik.onboarding.domain.usecase.guestmode.UpdateDetachedRegistrationModelUseCase
import com.mitavik.onboarding.domain.usecase.token.ClearRegistrationTokenUseCase
import com.mitavik.onboarding.ui.analytics.OnBoardingAnalyticsManager
import javax.inject.Inject

class ResetPasswordSuccessViewModel @Inject constructor(
    internal val analyticsManager: OnBoardingAnalyticsManager,
    updateDetachedRegistrationModelUseCase: UpdateDetachedRegistrationModelUseCase,
    internal val consentsUseCase: CheckIfUserHasPendingConsentsUseCase,
    clearRegistrationTokenUseCase: ClearRegistrationTokenUseCase
) : BaseViewModel() {
    /**
     * Set only by onFinishClicked and observed by the activity, which navigates once per posted
     * value.
     */
    val event = SingleLiveEvent<ResetPasswordSuccessEvent>()

    fun onFinishClicked() {
        analyticsManager.logEventWithProperty(
            "ClickedFinishResetPassword",
            "Action",
            "Close"
        )
        // Pending consents take priority. If the check returns true, the user goes to the consent
        // screen; if it returns false, the user goes straight to the parking map.
        if (consentsUseCase.hasPendingConsents()) {
            event.value = ResetPasswordSuccessEvent.PasswordResetAndGoToUserConsent
        } else {
            event.value = ResetPasswordSuccessEvent.PasswordResetAndGoToParkingMap
        }
    }
}
