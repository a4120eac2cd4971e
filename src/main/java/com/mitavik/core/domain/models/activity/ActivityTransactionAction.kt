/*
 * Holds one transaction action's time, extension flag, id and price breakdowns, all defaulting to
 * null; only the note can be changed after creation.
 */
package com.mitavik.core.domain.models.activity

import com.mitavik.core.domain.models.parking.PriceDetailBreakdown

data class ActivityTransactionAction(
    val time: ActivityTransactionTime? = null,
    val isExtension: Boolean? = null,
    val id: Long? = null,
    var note: String? = null,
    val prices: List<PriceDetailBreakdown>? = null
)
