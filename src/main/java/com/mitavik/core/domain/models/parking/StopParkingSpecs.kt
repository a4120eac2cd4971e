package com.mitavik.core.domain.models.parking

/**
 * Models holding the basics as to what data we will use to construct the http call
 * for stopping parking.
 *
 * @param parkingActionId the id of the parking action to stop
 * @param traceParent the traceparent header.
 */
data class StopParkingSpecs(
    val parkingActionId: Long,
    val traceParent: String
)
