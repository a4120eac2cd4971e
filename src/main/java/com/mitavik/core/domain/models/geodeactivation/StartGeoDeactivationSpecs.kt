/*
 * Parameters for starting geo-deactivation; the public constructor takes the timing and radius
 * first and always sets selfStop to false, because the primary constructor holding selfStop is
 * private.
 */
package com.mitavik.core.domain.models.geodeactivation

import com.mitavik.core.domain.models.location.TrackedCoordinate

data class StartGeoDeactivationSpecs private constructor(
    val coordinate: TrackedCoordinate,
    val initialScanWaitTimeMillis: Long,
    val outerRadiusInMeters: Long,
    private val selfStop: Boolean,
    val metadata: String?
) {
    constructor(
        initialScanWaitTimeMillis: Long,
        outerRadiusInMeters: Long,
        coordinate: TrackedCoordinate,
        metadata: String?
    ) : this(coordinate, initialScanWaitTimeMillis, outerRadiusInMeters, false, metadata)
}
