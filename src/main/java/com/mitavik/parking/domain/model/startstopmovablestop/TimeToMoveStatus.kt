/*
 * Unknown singleton, or Available wrapping a TimeToMove; an exhaustive when needs no else.
 */
package com.mitavik.parking.domain.model.startstopmovablestop

sealed class TimeToMoveStatus {
    object Unknown : TimeToMoveStatus()
    data class Available(val timeToMove: TimeToMove) : TimeToMoveStatus()
}
