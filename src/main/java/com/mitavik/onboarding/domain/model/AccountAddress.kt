/*
 * Mutable postal address fields, each defaulting to an empty string.
 */
package com.mitavik.onboarding.domain.model

data class AccountAddress(
    var houseNumber: String = "",
    var zipCode: String = "",
    var streetName: String = "",
    var cityName: String = ""
)
