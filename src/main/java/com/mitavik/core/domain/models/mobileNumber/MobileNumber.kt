/*
 * Mutable pair of optional country code and national number strings.
 */
package com.mitavik.core.domain.models.mobileNumber

data class MobileNumber(
    var countryCode: String? = null,
    var nationalNumber: String? = null
)
