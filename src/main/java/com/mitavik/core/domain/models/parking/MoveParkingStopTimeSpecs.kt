/*
 * Holds a parking action id, its new UTC stop time and trace parent.
 */
package com.mitavik.core.domain.models.parking

import java.util.Date

data class MoveParkingStopTimeSpecs(
    val parkingActionId: Long,
    val newStopTimeUtc: Date,
    val traceParent: String
)
