package com.mitavik.onboarding.domain.usecase.account

import com.mitavik.onboarding.domain.model.InvalidRequestPasswordResetDataException
import com.mitavik.onboarding.domain.model.RequestPasswordResetInfo

/**
 * Takes no constructor arguments and holds no state.
 */
class CheckRequestResetPasswordInfoReadinessUseCase {

    /**
     * A reset needs someone to send it to: a blank recipient throws
     * [InvalidRequestPasswordResetDataException] with recipientIsInvalid set.
     */
    fun checkReadiness(info: RequestPasswordResetInfo) {
        if (info.recipient.isBlank()) throw InvalidRequestPasswordResetDataException(recipientIsInvalid = true)
    }
}
