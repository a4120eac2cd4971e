/*
 * Wraps a domain LocationAddress so UI code can format it, for example through joinAddressLines.
 */
package com.mitavik.parking.ui.model

import com.mitavik.core.domain.models.parking.LocationAddress

data class LocationAddressUiModel(
    val locationAddress: LocationAddress
)
