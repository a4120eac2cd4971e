/*
 * Adds a label: non-empty description, else vrn, else empty string.
 */
@file:JvmName("VehicleKt")

package com.mitavik.core.domain.models.vehicle

val Vehicle.displayLabel: String
    get() = if (!description.isNullOrEmpty()) description!! else vrn ?: ""
