/*
 * Outcomes of a company number check. Each pairs a value string with the error string resource to
 * show, which is null only for VALID.
 */
package com.mitavik.onboarding.ui.model

import com.mitavik.onboarding.R

enum class CompanyNumberValidationResult(val value: String, val errorTextId: Int?) {
    VALID("VALID", null),
    NOT_VALID("NOT_VALID", R.string.epic_b2b_registration_company_number_invalid),
    /**
     * The value string differs from the constant name, so lookups by name and lookups by value are
     * not interchangeable.
     */
    ALREADY_IN_USED("ALREADY_IN_USE", R.string.epic_b2b_registration_company_number_already_in_use),
    UNKNOWN("UNKNOWN", R.string.general_error_message)
}
