package com.mitavik.core.domain.models.parking

/**
 * Models holding the basics of the data we post to the endpoint for constructing the
 * body/parameters for prepare buy-time parking start http call.
 *
 * @param signageCode the code of current zone
 * @param timeBlock the time to make the booking for
 * @param vehicleId the id of the vehicle where the booking is made at
 * @param eligibilityProfile the eligibility profile to use
 * @param traceParent the traceparent header.
 */
data class PrepareBuyTimeParkingSpecs(
    val signageCode: String,
    val timeBlock: TimeBlock,
    val vehicleId: Long,
    val eligibilityProfile: String?,
    val traceParent: String,
)
