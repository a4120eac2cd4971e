/*
 * Mutable holder for a user's personal, contact, address and business details, where each field
 * defaults to unset.
 */
package com.mitavik.core.domain.models.validation

import com.mitavik.core.domain.models.mobileNumber.MobileNumber

/**
 * Nullable booleans let unset differ from false; mobileNumber instead always defaults to a new
 * MobileNumber().
 */
data class UserDetailsData(
    var firstName: String? = null,
    var lastName: String? = null,
    var email: String? = null,
    var mobileNumber: MobileNumber = MobileNumber(),
    var invoiceEmail: String? = null,
    var city: String? = null,
    var street: String? = null,
    var postalCode: String? = null,
    var houseNumber: String? = null,
    var companyName: String? = null,
    var vatNumber: String? = null,
    var registrationNumber: String? = null,
    var isBusinessUser: Boolean? = null,
    var isMainUser: Boolean? = null
)
