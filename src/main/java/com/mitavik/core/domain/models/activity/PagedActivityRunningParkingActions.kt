/*
 * One page of running parking actions; only hasNext is never null.
 */
package com.mitavik.core.domain.models.activity

import com.mitavik.core.domain.models.parking.ParkingAction

data class PagedActivityRunningParkingActions(
    val parkingActions: List<ParkingAction>?,
    val currentPage: Int?,
    val hasNext: Boolean
)
