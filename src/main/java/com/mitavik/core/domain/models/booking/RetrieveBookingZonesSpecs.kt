/*
 * Zone query inputs: optional local start and end date-time strings and an optional area code.
 */
package com.mitavik.core.domain.models.booking

data class RetrieveBookingZonesSpecs(
    val startDateTimeLocal: String?,
    val endDateTimeLocal: String?,
    val areaCode: String?
)
