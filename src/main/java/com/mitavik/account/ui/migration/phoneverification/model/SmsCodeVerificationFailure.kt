/*
 * Reasons an entered SMS code fails verification; the screen shows the same message for both.
 */
package com.mitavik.account.ui.migration.phoneverification.model

enum class SmsCodeVerificationFailure {
    INCOMPLETE_CODE,
    INCORRECT_CODE,
}
