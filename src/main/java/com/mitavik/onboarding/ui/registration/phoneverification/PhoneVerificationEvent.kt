/*
 * Defines the closed set of events that the activity's observer renders with a when. Some events
 * carry data, such as the received code, the failure reason, the exception or the mobile number.
 */
package com.mitavik.onboarding.ui.registration.phoneverification

import com.mitavik.core.domain.exceptions.ResourceException
import com.mitavik.core.domain.models.account.MobileNumber

/**
 *  Events for the [`PhoneVerification Screen`][PhoneVerificationActivity]
 **/
sealed class PhoneVerificationEvent {

    object InProgress : PhoneVerificationEvent()

    /**
     * The exception is exposed as Exception?, a wider type than the constructor's
     * ResourceException?. It is null when none was passed.
     */
    class Failed(exception: ResourceException?) : PhoneVerificationEvent() {
        val exception: Exception? = exception
    }

    object PhoneNumberVerifiedAndGoToAccountAddress : PhoneVerificationEvent()
    object VerificationCodeRequested : PhoneVerificationEvent()
    class UpdateDescription(
        val mobileNumber: MobileNumber
    ) : PhoneVerificationEvent()


    class VerificationFailed(
        val failure: VerificationFailure
    ) : PhoneVerificationEvent()
    class VerificationCodeReceived(
        val code: String
    ) : PhoneVerificationEvent()
}
