/*
 * Paged running parking actions, bookings and transactions; each is nullable, so any of them can
 * be absent on its own.
 */
package com.mitavik.core.domain.models.activity

data class ActivityInformation(
  val pagedParkingActions: PagedActivityRunningParkingActions?,
  val pagedBookings: PagedActivityBookings?,
  val pagedTransactions: PagedActivityTransactions?,
)
