/*
 * Extras that pair a password reset message with its recipient info, both held as domain objects
 * rather than as parcelables.
 */
package com.mitavik.onboarding.ui.model

import com.mitavik.core.presentation.Extras
import com.mitavik.onboarding.domain.model.RequestPasswordResetInfo
import com.mitavik.onboarding.domain.model.RequestPasswordResetMessage

data class PasswordResetRequestedExtras(
    val message: RequestPasswordResetMessage,
    val resetRecipient: RequestPasswordResetInfo
) : Extras()
