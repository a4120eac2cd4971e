/*
 * Describes the parking time to buy, either up to a fixed stop instant or as a fixed unit and
 * quantity, and each case turns itself into a TimeBlock for a given current UTC time.
 */
package com.mitavik.parking.domain.model.buytime

import com.mitavik.core.domain.models.parking.TimeBlock
import com.mitavik.core.domain.models.parking.TimeBlockUnit
import java.util.Date
import java.util.concurrent.TimeUnit
import kotlin.math.max

sealed class TimeToBuy {
    abstract fun toTimeBlock(nowUtcMillis: Long): TimeBlock

    data class FixedTime(val stopUtc: Date) : TimeToBuy() {
        override fun toTimeBlock(nowUtcMillis: Long): TimeBlock {
            val diffMillis = stopUtc.time - nowUtcMillis
            return if (diffMillis > 0L) {
                // at least one minute while any time remains
                val minutes = max(1L, TimeUnit.MILLISECONDS.toMinutes(diffMillis))
                TimeBlock(TimeBlockUnit.Minutes, minutes)
            } else {
                // A stop at or before now gives a zero-minute block, never a negative one.
                TimeBlock(TimeBlockUnit.Minutes, 0L)
            }
        }
    }

    data class FixedDuration(val unit: TimeBlockUnit, val quantity: Long) : TimeToBuy() {
        /**
         * nowUtcMillis is ignored, so the result does not depend on when this is called.
         */
        override fun toTimeBlock(nowUtcMillis: Long): TimeBlock {
            return TimeBlock(unit, quantity)
        }
    }
}
