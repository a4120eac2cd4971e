package com.mitavik.parking.utils

import com.mitavik.core.domain.models.parking.ZoneTimeBlock
import com.mitavik.core.domain.models.parking.ZoneTimeBlockInterval
import java.util.Calendar
import java.util.Date

/**
 * The returned Date is December 31 of the year after the current one.
 */
fun endOfNextYear(): Date {
    val calendar = Calendar.getInstance()
    // Only year, month and day are set, so the returned date keeps the current time of day.
    calendar.set(
        calendar.get(Calendar.YEAR) + 1,
        Calendar.DECEMBER,
        31
    )
    return calendar.time
}

/**
 * Returns a new mutable list of copies of the blocks, each with copies of its increments.
 */
fun List<ZoneTimeBlock>.copyZoneTimeBlocks(): ArrayList<ZoneTimeBlock> {
    return this
        .map { zoneTimeBlock ->
            zoneTimeBlock.copy(
                increments = zoneTimeBlock.increments.map { it.copy() }
            )
        }
        .toCollection(ArrayList<ZoneTimeBlock>())
}
