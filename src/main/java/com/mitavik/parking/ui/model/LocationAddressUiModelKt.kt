/*
 * Joins street, house number, postal code and city in that order and drops null or blank parts;
 * with separator ", " and no house number, this gives "Street, 12345, City".
 */
@file:JvmName("LocationAddressUiModelKt")

package com.mitavik.parking.ui.model

internal fun LocationAddressUiModel.joinAddressLines(separator: String): String = listOf(
    locationAddress.street,
    locationAddress.houseNumber,
    locationAddress.postalCode,
    locationAddress.city
).filter { addressLine -> !addressLine.isNullOrBlank() }
    .joinToString(separator = separator)
