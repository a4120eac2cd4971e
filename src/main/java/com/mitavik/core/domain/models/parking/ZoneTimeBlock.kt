package com.mitavik.core.domain.models.parking

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Time block used for parking zones with time blocks
 */
@Parcelize
data class ZoneTimeBlock(
    private val minimumValue: Int,
    private val maximumValue: Int,
    private val timeBlockUnit: TimeBlockUnit,
    private val timeBlockType: TimeBlockType,
    val increments: List<ZoneTimeBlockInterval>
) : Parcelable {

    /**
     * Returns the list of all time blocks, containing steps within an [ZoneTimeBlockInterval].
     * All items in the resulting list are distinct.
     */
    val timeBlocks: List<TimeBlock>
        get() {
            // A set drops steps repeated across overlapping intervals and keeps first-seen order.
            val stepList = mutableSetOf<TimeBlock>()

            // Increment must be positive or step throws; e.g. 0 to 30 by 15 yields 0, 15, 30.
            increments.forEach { timeBlockInterval ->
                (timeBlockInterval.from..timeBlockInterval.until step timeBlockInterval.increment).map { int ->
                    if (int > 0) {
                        // Values of zero or below are dropped, so the example leaves 15 and 30.
                        stepList.add(TimeBlock(timeBlockUnit, int.toLong()))
                    }
                }
            }

            return stepList.toList()
        }
}
