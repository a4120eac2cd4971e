/*
 * Finds the total-including-VAT entry in a price breakdown list.
 */
package com.mitavik.core.utils.price

import com.mitavik.core.domain.models.parking.PriceDetailBreakdown
import com.mitavik.core.domain.models.parking.PriceDetailBreakdownType

/**
 * The first matching entry wins; null when none exists.
 */
fun List<PriceDetailBreakdown>.getTotalIncludingVat(): PriceDetailBreakdown? {
    return this.find {
        it.type == PriceDetailBreakdownType.TOTAL_INCLUDING_VAT
    }
}
