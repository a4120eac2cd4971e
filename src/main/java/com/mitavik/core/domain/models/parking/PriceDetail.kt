package com.mitavik.core.domain.models.parking

/**
 * The price of a parking action as the backend formats it, currency included.
 */
data class PriceDetail(
    val formattedTotalPrice: String? = null
)
