/*
 * Lists the two destinations the view model can choose after a password reset.
 */
package com.mitavik.onboarding.ui.registration.resetpasswordsuccess

sealed class ResetPasswordSuccessEvent {
    object PasswordResetAndGoToUserConsent : ResetPasswordSuccessEvent()
    object PasswordResetAndGoToParkingMap : ResetPasswordSuccessEvent()
}
