package com.mitavik.core.domain.models.parking

/** Time-price pair for tariff display. */
public data class TimePrice(
    val time: String,
    val price: String,
)
