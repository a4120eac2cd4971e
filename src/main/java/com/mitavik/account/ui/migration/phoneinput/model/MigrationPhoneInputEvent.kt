/*
 * Declares the two outcomes the phone input screen can report: a failure wrapping the thrown
 * Exception, or a success carrying the MobileNumber involved.
 */
package com.mitavik.account.ui.migration.phoneinput.model

import com.mitavik.core.domain.models.account.MobileNumber

sealed class MigrationPhoneInputEvent {
    data class CodeSentError(val error: Exception) : MigrationPhoneInputEvent()
    data class CodeSentSuccess(val mobileNumber: MobileNumber) : MigrationPhoneInputEvent()
}
