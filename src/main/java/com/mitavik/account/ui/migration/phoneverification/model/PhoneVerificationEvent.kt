/*
 * Outcomes of phone verification delivered to the screen: success moves the migration flow on, and
 * failures show an inline message or a toast.
 */
package com.mitavik.account.ui.migration.phoneverification.model

import com.mitavik.core.domain.exceptions.ResourceException

sealed class PhoneVerificationEvent {
    object PhoneVerified : PhoneVerificationEvent()
    data class ShowVerificationError(val error: SmsCodeVerificationFailure) :
        PhoneVerificationEvent()

    data class ShowUnexpectedCallError(val error: ResourceException) : PhoneVerificationEvent()
}
