/*
 * Drops the timestamp; Java calls this as TrackedCoordinateKt.toCoordinate(tracked).
 */
@file:JvmName("TrackedCoordinateKt")

package com.mitavik.core.domain.models.location

fun TrackedCoordinate.toCoordinate() = Coordinate(
    getLatitude(),
    getLongitude()
)
