/*
 * Lists every message the reset-password view model can send to its screen. Some carry data (user
 * details, per-rule password checks, an error), and the rest are bare signals for progress or
 * navigation.
 */
package com.mitavik.onboarding.ui.registration.resetpassword

import com.mitavik.core.domain.exceptions.ResourceException
import com.mitavik.onboarding.domain.model.ResetPasswordUserNameType

sealed class ResetPasswordEvent {
    data class DisplayUserInfo(
        val userName: String,
        val fullName: String,
        val userNameType: ResetPasswordUserNameType
    ) : ResetPasswordEvent()
    /**
     * Each flag drives one validation icon, and isSubmissionEnabled alone decides whether the
     * continue button is enabled.
     */
    data class DisplayPasswordInfo(
        val isCorrectLength: Boolean,
        val includeUpperCase: Boolean,
        val includeLowerCase: Boolean,
        val includeNumber: Boolean,
        val isSubmissionEnabled: Boolean
    ) : ResetPasswordEvent()
    object InProgress : ResetPasswordEvent()
    object PasswordResetAndGoToSuccess : ResetPasswordEvent()
    object CloseResetPasswordFlow : ResetPasswordEvent()
    object GoToSplash : ResetPasswordEvent()
    data class Failed(val error: Exception?) : ResetPasswordEvent() {
        /**
         * Lets callers pass a ResourceException directly; it is widened and stored as a plain
         * Exception.
         */
        constructor(error: ResourceException?) : this(error as Exception?)
    }
}
