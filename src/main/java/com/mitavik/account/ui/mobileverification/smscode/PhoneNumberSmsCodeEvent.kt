/*
 * Closed set of one-off outcomes for the SMS code screen: a typed verification failure, an
 * unexpected call error, success, or navigation to the failure screen.
 */
package com.mitavik.account.ui.mobileverification.smscode

import com.mitavik.account.ui.migration.phoneverification.model.SmsCodeVerificationFailure

sealed class PhoneNumberSmsCodeEvent {
    data class ShowVerificationError(val error: SmsCodeVerificationFailure) :
        PhoneNumberSmsCodeEvent()

    object ShowUnexpectedCallError : PhoneNumberSmsCodeEvent()

    object PhoneVerified : PhoneNumberSmsCodeEvent()

    object GoToFailureScreen : PhoneNumberSmsCodeEvent()
}
