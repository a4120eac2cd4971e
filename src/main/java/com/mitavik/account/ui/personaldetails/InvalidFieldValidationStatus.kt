/*
 * Carries the user-facing message for one profile field that failed validation.
 */
package com.mitavik.account.ui.personaldetails

sealed class InvalidFieldValidationStatus {
    data class ValidationFailed(val message: String) : InvalidFieldValidationStatus()
}
