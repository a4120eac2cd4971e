/*
 * Wraps a single active flag for the departure reminder as a value type.
 */
package com.mitavik.core.domain.models.account

data class ParkingReminderDeparture(
    val active: Boolean
)
