package com.mitavik.onboarding.ui.registration.forgotpassword

import com.mitavik.core.domain.exceptions.ResourceException
import com.mitavik.core.domain.models.account.GalraRexType
import com.mitavik.core.repository.configuration.Brand
import com.mitavik.onboarding.domain.model.RequestPasswordResetInfo
import com.mitavik.onboarding.domain.model.RequestPasswordResetMessage

/**
 * This is a sealed class, so onEvent sees every subtype. DisableSubmission.enabled means
 * "disable", the opposite of EnableSendButton.enabled.
 */
sealed class ForgotPasswordEvent {
    /**
     * Event triggers when the reset request is in progress.
     */
    object InProgress : ForgotPasswordEvent()

    /**
     * Event triggers when a password reset was requested.
     *
     * @property message reset password summary.
     * @property resetRecipient password reset recipient info.
     */
    class GoToPasswordResetRequested(
        val message: RequestPasswordResetMessage?,
        val resetRecipient: RequestPasswordResetInfo
    ) : ForgotPasswordEvent()

    /**
     * Event triggers when a reset request fails.
     *
     * @property exception error when requesting the password reset.
     */
    class Failed(exception: ResourceException?) : ForgotPasswordEvent() {
        /**
         * The constructor only accepts ResourceException, but the property is widened to
         * Exception. Readers must cast it back to get the resource message.
         */
        val exception: Exception? = exception
    }

    /**
     * Event triggers when setup terms and conditions checkBox
     *
     * @property requiredTermsAndConditions(will show if it´s required)
     * @property brand (used to show display names)
     */
    data class SetupTermsAndConditions(
        val requiredTermsAndConditions: Boolean,
        val brand: Brand
    ) : ForgotPasswordEvent()

    /**
     * Event triggers when user taps one of the agreements.
     *
     * @property galraRexType Selected legal agreement type.
     */
    data class GoToGalraRex(
        val galraRexType: GalraRexType
    ) : ForgotPasswordEvent()


    /**
     * Event to indicate when show submit is enabled.
     */
    object EnableSubmission : ForgotPasswordEvent()

    /**
     * Event to indicate when show submit is disabled.
     */
    class DisableSubmission(
        val enabled: Boolean
    ) : ForgotPasswordEvent()

    /**
     * Event to indicate how reset password button should be interacted with.
     */
    data class EnableSendButton(val enabled: Boolean) : ForgotPasswordEvent()
}
