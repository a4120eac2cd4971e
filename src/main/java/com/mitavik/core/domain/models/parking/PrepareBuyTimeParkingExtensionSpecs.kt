package com.mitavik.core.domain.models.parking

/**
 * Models holding the basics of the data we post to the endpoint for constructing the
 * body/parameters for prepare buy-time parking extension http call.
 *
 * @param signageCode the code of current zone
 * @param timeBlock the time block to extend the parking with
 * @param parkingActionId the id of the parking action to extend
 * @param traceParent the traceparent header.
 */
data class PrepareBuyTimeParkingExtensionSpecs(
    val signageCode: String,
    val timeBlock: TimeBlock,
    val parkingActionId: Long,
    val traceParent: String
)
