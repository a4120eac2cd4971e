package com.mitavik.onboarding.ui.registration.phoneverification

/**
 *  States for the [`PhoneVerification Screen`][PhoneVerificationActivity] in relation to requesting new code.
 **/
sealed class PhoneVerificationRequestNewCodeState {

    object Initial : PhoneVerificationRequestNewCodeState()

    object InProgress : PhoneVerificationRequestNewCodeState()

    /**
     * The activity shows timeLeftMillis as whole seconds.
     */
    data class Countdown(val timeLeftMillis: Long) : PhoneVerificationRequestNewCodeState()
}
