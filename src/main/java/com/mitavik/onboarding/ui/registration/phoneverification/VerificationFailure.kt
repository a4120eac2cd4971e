/*
 * Reasons a code can be rejected; only INCORRECT_CODE is produced by the ViewModel here.
 */
package com.mitavik.onboarding.ui.registration.phoneverification

enum class VerificationFailure {
    INCOMPLETE_CODE,
    INCORRECT_CODE
}
