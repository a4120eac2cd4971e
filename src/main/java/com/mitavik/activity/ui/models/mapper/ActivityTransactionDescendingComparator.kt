/*
 * Sort order that ActivityTransactionUiMapper applies before it groups transactions into days. It
 * keeps no state, so one instance can be reused.
 */
package com.mitavik.activity.ui.models.mapper

import com.mitavik.core.domain.models.activity.ActivityTransaction
import com.mitavik.core.utils.parseUtcDateOrNull
import kotlin.comparisons.compareValues

// Newest first: booking date when it parses, otherwise the start time.
class ActivityTransactionDescendingComparator : Comparator<ActivityTransaction> {
    /**
     * The arguments are swapped so the sort is descending. compareValues ranks null below any
     * date, so a transaction with neither date sorts last.
     */
    override fun compare(o1: ActivityTransaction, o2: ActivityTransaction): Int = compareValues(
        o2.booking?.cancellationDate.parseUtcDateOrNull()
            ?: o2.time?.startUtc,
        o1.booking?.cancellationDate.parseUtcDateOrNull() ?: o1.time?.startUtc
    )
}
