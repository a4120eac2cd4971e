/*
 * Flattens the zones' time blocks into one list of minute counts for a duration selection, or
 * gives null when nothing converts.
 */
package com.mitavik.parking.utils

import com.mitavik.core.domain.models.datetimepicker.DurationSelection
import com.mitavik.core.domain.models.parking.TimeBlock
import com.mitavik.core.domain.models.parking.TimeBlockUnit
import com.mitavik.core.domain.models.parking.ZoneTimeBlock
import java.util.concurrent.TimeUnit

// Collects every time block of the zone converted to minutes
fun List<ZoneTimeBlock>.toDurationSelection(): DurationSelection? {
    // List order is kept, and so are duplicates.
    return flatMap { it.timeBlocks }
        .mapNotNull {
            // Days and hours convert through TimeUnit, e.g. 2 days gives 2880 and 3 hours gives
            // 180; any other unit is dropped, and if every block is dropped, or the list is empty,
            // the result is null.
            when (it.unit) {
                is TimeBlockUnit.Days -> TimeBlock(
                    unit = TimeBlockUnit.Minutes,
                    quantity = TimeUnit.DAYS.toMinutes(it.quantity),
                ).quantity
                is TimeBlockUnit.Hours -> TimeBlock(
                    unit = TimeBlockUnit.Minutes,
                    quantity = TimeUnit.HOURS.toMinutes(it.quantity),
                ).quantity
                is TimeBlockUnit.Minutes -> it.quantity
                else -> null
            }
        }
        .takeIf { it.isNotEmpty() }
        ?.let { DurationSelection(it, 0) }
}
