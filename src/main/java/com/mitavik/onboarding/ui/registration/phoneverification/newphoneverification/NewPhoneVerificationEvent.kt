/*
 * Closed set of states the phone verification flow can report, so a when over it can be
 * exhaustive. Most cases are singleton objects. Initialize carries the mobile number and whether a
 * code should be requested right away, VerificationCodeReceived carries the code, and the failure
 * cases carry their cause.
 */
package com.mitavik.onboarding.ui.registration.phoneverification.newphoneverification

import com.mitavik.core.domain.exceptions.ResourceException
import com.mitavik.core.domain.models.account.MobileNumber
import com.mitavik.onboarding.ui.registration.phoneverification.VerificationFailure

sealed class NewPhoneVerificationEvent {
    class Initialize(
        val mobileNumber: MobileNumber,
        val requestCodeOnStart: Boolean
    ) : NewPhoneVerificationEvent()

    data object VerificationCodeRequested : NewPhoneVerificationEvent()

    class VerificationCodeReceived(
        val code: String
    ) : NewPhoneVerificationEvent()

    data object NavigateToVehicleScreen : NewPhoneVerificationEvent()

    data object NavigateToMembership : NewPhoneVerificationEvent()

    data object RequestVerificationCodeFailed : NewPhoneVerificationEvent()

    data object OTPFailed : NewPhoneVerificationEvent()

    class VerificationFailed(
        val failure: VerificationFailure
    ) : NewPhoneVerificationEvent()

    /**
     * The constructor takes a ResourceException, but the property exposes it as the wider
     * Exception type.
     */
    class Failed(cause: ResourceException?) : NewPhoneVerificationEvent() {
        val cause: Exception? = cause
    }

    data object Idle : NewPhoneVerificationEvent()

    data object HideMaxSmsCountWarning : NewPhoneVerificationEvent()

    data object ShowMaxSmsCountWarning : NewPhoneVerificationEvent()
}
