/*
 * Three outcomes of MobileNumberValidator.validateMobileNumber, from accepted to rejected on
 * length.
 */
package com.mitavik.core.domain.models.validation

enum class MobileNumberValidationStatus {
    VALID,
    MAYBE_INVALID,
    INVALID_NATIONAL_NUMBER_LENGTH,
}
