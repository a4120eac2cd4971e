/*
 * Immutable garage summary; outside this class only the signage code, human doors and barrier flag
 * can be read.
 */
package com.mitavik.core.domain.models.parking

data class GarageInfo(
    private val garageId: Int,
    private val externalGarageId: String,
    val signageCode: String?,
    private val garageName: String,
    val humanDoors: List<GarageDoor>,
    val hasBarrier: Boolean
)
