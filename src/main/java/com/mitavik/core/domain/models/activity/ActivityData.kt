/*
 * Groups running parking actions, bookings and transactions with the ActivityState that describes
 * them.
 */
package com.mitavik.core.domain.models.activity

import com.mitavik.core.domain.models.booking.Booking
import com.mitavik.core.domain.models.parking.ParkingAction

data class ActivityData(
  val runningParkingActions: List<ParkingAction>,
  val bookings: List<Booking>,
  val transactions: List<ActivityTransaction>,
  val state: ActivityState,
) {

  /**
   * Needs only a state and starts all three lists empty, for example
   * ActivityData(ActivityState.Loading).
   */
  constructor(
    state: ActivityState,
  ) : this(
    // initial empty values
    runningParkingActions = emptyList(),
    bookings = emptyList(),
    transactions = emptyList(),
    state = state,
  )
}
