/*
 * Defines the closed set of events that the reset-password view model sends to the activity, which
 * maps each one in a when. Failed may carry no error, and then no message is shown.
 * DisableSubmission flags which of the two fields is invalid.
 */
package com.mitavik.onboarding.ui.registration.resetpasswordold

import com.mitavik.core.domain.exceptions.ResourceException
import com.mitavik.onboarding.domain.model.ResetPasswordUserNameType

sealed class ResetPasswordEventOld {
    data class Failed(val error: ResourceException?) : ResetPasswordEventOld()

    object InProgress : ResetPasswordEventOld()
    object EnableSubmission : ResetPasswordEventOld()
    data class DisableSubmission(val invalidPassword: Boolean, val invalidPasswordConfirmation: Boolean) : ResetPasswordEventOld()
    data class DisplayUserInfo(val userName: String, val fullName: String, val userNameType: ResetPasswordUserNameType) : ResetPasswordEventOld()

    object PasswordResetAndGoToSuccess : ResetPasswordEventOld()
    object CloseResetPasswordFlow : ResetPasswordEventOld()
    object GoToSplash : ResetPasswordEventOld()
}
