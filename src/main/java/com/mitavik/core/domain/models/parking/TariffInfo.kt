package com.mitavik.core.domain.models.parking

/**
 * Tariff Info describe what is the price per time block and when it will get applied
 */
data class TariffInfo(
    val day: String,
    val timePrices: List<TimePrice>,
    val currentlyApplicable: Boolean
)
