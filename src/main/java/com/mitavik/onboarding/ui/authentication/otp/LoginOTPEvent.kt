/*
 * Declares a closed hierarchy of event values, most of them payload-free singletons and the rest
 * carrying one value each, so a `when` over LoginOTPEvent can be exhaustive without an else
 * branch.
 */
package com.mitavik.onboarding.ui.authentication.otp

import com.mitavik.core.domain.exceptions.ResourceException
import com.mitavik.core.domain.models.onboarding.DetachedRegistrationModel
import com.mitavik.onboarding.ui.registration.phoneverification.VerificationFailure

sealed class LoginOTPEvent {
    data object Idle : LoginOTPEvent()

    data class Initialize(
        val contactInfo: String,
    ) : LoginOTPEvent()

    data object VerificationCodeRequested : LoginOTPEvent()

    data object RequestVerificationCodeFailed : LoginOTPEvent()

    /**
     * A plain class rather than a data class, so two instances with the same code are not equal
     * and each event stays distinct.
     */
    class VerificationCodeReceived(
        val code: String,
    ) : LoginOTPEvent()

    class VerificationFailed(
        val failure: VerificationFailure,
    ) : LoginOTPEvent()

    data object OTPMaxNumberReached : LoginOTPEvent()

    data object OTPExpired : LoginOTPEvent()

    data object GoToParkingMap : LoginOTPEvent()

    data object GoToMobileVerification : LoginOTPEvent()

    data class GoToConsents(
        val goToActivity: Boolean,
    ) : LoginOTPEvent()

    data object GoToPendingPayments : LoginOTPEvent()

    data object GoToActivity : LoginOTPEvent()

    data object OTPFailed : LoginOTPEvent()

    class Failed(
        resourceException: ResourceException?,
    ) : LoginOTPEvent() {
        /**
         * Falls back to an empty Exception when null is passed, so readers of this field never
         * handle null.
         */
        val exception: Exception = resourceException ?: Exception()
    }

    data class ResumeFromDetachedRegistration(
        val detachedRegistrationModel: DetachedRegistrationModel,
    ) : LoginOTPEvent()
}
