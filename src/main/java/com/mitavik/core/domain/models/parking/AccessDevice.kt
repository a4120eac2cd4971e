/*
 * Pairs an access device type with its code string, compared by value.
 */
package com.mitavik.core.domain.models.parking

data class AccessDevice(
    val type: AccessDeviceType,
    val code: String
)
