/*
 * Pairs an optional country prefix with optional number text, and either one may be null.
 */
package com.mitavik.account.ui.migration.phoneinput.model

import com.mitavik.core.domain.models.account.CountryMobilePrefix

data class PhoneInputInitialState(
    val selectedMobileCountry: CountryMobilePrefix?,
    val selectedMobileNumber: String?
)
