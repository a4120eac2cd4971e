/*
 * Maps price breakdown lines between domain and storage forms, one output element per input
 * element, in the same order. The type is stored as its label string and parsed back with
 * PriceDetailBreakdownType.fromLabel; every other field is copied unchanged.
 */
package com.mitavik.core.repository.parking.datasources.local.parkingaction.models

import com.mitavik.core.domain.models.parking.PriceDetailBreakdown
import com.mitavik.core.domain.models.parking.PriceDetailBreakdownType

fun List<PriceDetailBreakdown>.toPriceDetailBreakdownDbs(): List<PriceDetailBreakdownDb> = map { details ->
    PriceDetailBreakdownDb(
        type = details.type.label,
        formattedAmount = details.formattedAmount,
        visible = details.visible,
        formattedTitle = details.formattedTitle,
        decimalAmount = details.decimalAmount
    )
}

fun List<PriceDetailBreakdownDb>.toPriceDetailBreakdowns(): List<PriceDetailBreakdown> = map { details ->
    PriceDetailBreakdown(
        type = PriceDetailBreakdownType.fromLabel(details.type),
        formattedTitle = details.formattedTitle,
        formattedAmount = details.formattedAmount,
        decimalAmount = details.decimalAmount,
        visible = details.visible
    )
}
