/*
 * Mutable record of company details; all three fields default to empty strings.
 */
package com.mitavik.core.domain.models.validation

data class CompanyData(
    var companyName: String = "",
    var vatNumber: String = "",
    var registrationNumber: String = "",
)
