/*
 * Converts the wire model of a price breakdown line into the domain PriceDetailBreakdown.
 */
package com.mitavik.core.repository.parking.datasources.remote.models.responses

import com.mitavik.core.domain.models.parking.PriceDetailBreakdown
import com.mitavik.core.domain.models.parking.PriceDetailBreakdownType

/**
 * Only the five public fields carry over, with the type string passed through
 * PriceDetailBreakdownType.fromLabel; title, the VAT values and displayFormat are dropped.
 */
internal fun PriceDetailBreakdownResponse.toPriceDetailBreakdown(): PriceDetailBreakdown =
    PriceDetailBreakdown(type = PriceDetailBreakdownType.fromLabel(type),
                         formattedAmount = formattedAmount,
                         visible = visible,
                         formattedTitle = formattedTitle,
                         decimalAmount = decimalAmount
    )
