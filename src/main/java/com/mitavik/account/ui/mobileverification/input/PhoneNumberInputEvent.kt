/*
 * Events the input fragment reacts to: a loading toggle, the number a verification code was sent
 * to, or the error from sending it.
 */
package com.mitavik.account.ui.mobileverification.input

import com.mitavik.core.domain.exceptions.ResourceException
import com.mitavik.core.domain.models.account.MobileNumber

sealed class PhoneNumberInputEvent {
    data class UpdateLoading(val show: Boolean) : PhoneNumberInputEvent()
    data class CodeSentSuccess(val mobileNumber: MobileNumber) : PhoneNumberInputEvent()
    data class CodeSentError(val error: ResourceException) : PhoneNumberInputEvent()
}
