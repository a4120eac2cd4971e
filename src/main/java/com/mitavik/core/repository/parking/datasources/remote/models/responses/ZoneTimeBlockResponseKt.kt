/*
 * Maps a time block response to the domain ZoneTimeBlock, copying the bounds and intervals and
 * decoding the type and unit labels.
 */
package com.mitavik.core.repository.parking.datasources.remote.models.responses

import com.mitavik.core.domain.models.parking.TimeBlockType
import com.mitavik.core.domain.models.parking.TimeBlockUnit
import com.mitavik.core.domain.models.parking.ZoneTimeBlock
import com.mitavik.core.domain.models.parking.ZoneTimeBlockInterval

/**
 * A type label that matches no entry becomes TimeBlockType.Undefined. Decoding the unit is left
 * entirely to TimeBlockUnit.fromLabel.
 */
internal fun ZoneTimeBlockResponse.toZoneTimeBlock(): ZoneTimeBlock = ZoneTimeBlock(
    minimumValue = minimumValue,
    maximumValue = maximumValue,
    timeBlockUnit = TimeBlockUnit.fromLabel(timeBlockUnit),
    timeBlockType = TimeBlockType.entries.find { it.label == timeBlockType } ?: TimeBlockType.Undefined,
    increments = increments.map {
        // Each interval is copied field by field, and the order of the list is kept.
        ZoneTimeBlockInterval(
            from = it.from,
            until = it.until,
            increment = it.increment
        )
    }
)
