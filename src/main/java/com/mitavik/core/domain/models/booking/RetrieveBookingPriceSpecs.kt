/*
 * Price query inputs: a zone id plus optional local start and end date-time strings.
 */
package com.mitavik.core.domain.models.booking

data class RetrieveBookingPriceSpecs(
    val zoneId: Int,
    val startDateTimeLocal: String?,
    val endDateTimeLocal: String?
)
