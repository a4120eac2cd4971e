/*
 * Converts a GpsPointParcelable back to a GpsPoint. The two constructor arguments that the
 * parcelable does not carry are passed as null.
 */
package com.mitavik.parking.ui.model

import com.mitavik.core.domain.models.parking.GpsPoint
import com.mitavik.core.presentation.models.parking.toCoordinate

fun GpsPointParcelable.toGpsPoint(): GpsPoint = GpsPoint(
    coordinate.toCoordinate(),
    null,
    city,
    street,
    streetNumber,
    gpsPointId,
    null
)
