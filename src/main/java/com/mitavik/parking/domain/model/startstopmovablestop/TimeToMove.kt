/*
 * A move expressed as a minute duration or as a new stop Date.
 */
package com.mitavik.parking.domain.model.startstopmovablestop

import java.util.Date

sealed class TimeToMove {
    data class FixedDuration(val durationInMinutes: Long) : TimeToMove()
    data class FixedTime(val newStopTimeUtc: Date) : TimeToMove()
}
