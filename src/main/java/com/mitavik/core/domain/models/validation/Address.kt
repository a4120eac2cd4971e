/*
 * Mutable holder for a postal address; every field defaults to an empty string.
 */
package com.mitavik.core.domain.models.validation

data class Address(
    var city: String = "",
    var street: String = "",
    var postalCode: String = "",
    var houseNumber: String = "",
)
