/*
 * Defines the one-shot events that the view model sends to the activity: showing the reset
 * message, reporting a failed resend, or closing the flow.
 */
package com.mitavik.onboarding.ui.registration.passwordresetrequested

import com.mitavik.core.domain.exceptions.ResourceException
import com.mitavik.onboarding.domain.model.RequestPasswordResetMessage

sealed class PasswordResetRequestedEvent {
    data class DisplayResetRequestedMessage(val message: RequestPasswordResetMessage) : PasswordResetRequestedEvent()
    object CloseResetPasswordFlow : PasswordResetRequestedEvent()
    /**
     * Takes a ResourceException but exposes it only as a nullable Exception, from which the
     * activity reads only the message.
     */
    class Failed(exception: ResourceException?) : PasswordResetRequestedEvent() {
        val exception: Exception? = exception
    }
}
