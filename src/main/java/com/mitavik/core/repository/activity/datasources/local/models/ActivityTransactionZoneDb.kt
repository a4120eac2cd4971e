/*
 * Stores an activity transaction's zone locally, including its address parts, its list of space
 * models and its type strings.
 */
package com.mitavik.core.repository.activity.datasources.local.models

data class ActivityTransactionZoneDb(
    val description: String?,
    val country: String?,
    val location: String?,
    val street: String?,
    val city: String?,
    val zoneTypeId: Long?,
    val spaces: List<ActivityTransactionSpaceDb>?,
    val type: String?,
    val parkingFlowType: String?,
    val allowBookingType: String?
) {
    /**
     * The no-argument constructor sets all ten fields to null, so spaces is null rather than
     * empty.
     */
    constructor() : this(null, null, null, null, null, null, null, null, null, null)
}
