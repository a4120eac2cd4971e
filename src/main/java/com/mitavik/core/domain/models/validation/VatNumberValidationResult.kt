/*
 * Carries a VAT number check outcome, invalid with no message by default.
 */
package com.mitavik.core.domain.models.validation

data class VatNumberValidationResult(
    var errorMessage: String? = null,
    var isValid: Boolean = false
)
