/*
 * Copies each address field one-to-one into the domain LocationAddress, keeping nulls.
 */
package com.mitavik.core.repository.parking.datasources.remote.models.responses

import com.mitavik.core.domain.models.parking.LocationAddress

fun LocationAddressResponse.toLocationAddress() = LocationAddress(
    street = street,
    houseNumber = houseNumber,
    postalCode = postalCode,
    city = city
)
