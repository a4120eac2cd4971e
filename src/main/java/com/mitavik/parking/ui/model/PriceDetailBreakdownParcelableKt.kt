/*
 * Converts parcelable price breakdown rows back into domain rows, the reverse of
 * PriceDetailBreakdownParcelable.fromDomain.
 */
package com.mitavik.parking.ui.model

import com.mitavik.core.domain.models.parking.PriceDetailBreakdown
import com.mitavik.core.domain.models.parking.PriceDetailBreakdownType

fun List<PriceDetailBreakdownParcelable>.toDomainList(): ArrayList<PriceDetailBreakdown> {
    return map { it.toDomain() }.let { it as ArrayList }
}

fun PriceDetailBreakdownParcelable.toDomain(): PriceDetailBreakdown {
    return with(this) {
        // PriceDetailBreakdownType.fromLabel turns the stored label string back into a type. The
        // other four fields copy over unchanged.
        PriceDetailBreakdown(
            type = PriceDetailBreakdownType.fromLabel(type),
            formattedTitle = formattedTitle,
            formattedAmount = formattedAmount,
            decimalAmount = decimalAmount,
            visible = visible
        )
    }
}
