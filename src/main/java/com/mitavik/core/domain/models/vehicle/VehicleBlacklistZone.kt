/*
 * Pairs a signage code with a location name; both required.
 */
package com.mitavik.core.domain.models.vehicle

data class VehicleBlacklistZone(
    val signageCode: String,
    val locationName: String
)
