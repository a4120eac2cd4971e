/*
 * One activity transaction in which every part is nullable and defaults to null, plus two values
 * derived from those parts.
 */
package com.mitavik.core.domain.models.activity

data class ActivityTransaction(
  val id: Long? = null,
  val zone: ActivityTransactionZone? = null,
  val activation: ActivityTransactionActivation? = null,
  val info: ActivityTransactionInfo? = null,
  val profile: ActivityTransactionProfile? = null,
  val time: ActivityTransactionTime? = null,
  val price: ActivityTransactionPrice? = null,
  val parkingActions: List<ActivityTransactionAction>? = null,
  val booking: ActivityTransactionBooking? = null,
) {

  /**
   * Skips parking actions without a note and returns the first note found; null if the list is
   * null, empty or holds no note.
   */
  val firstParkingActionValue: String?
    get() = parkingActions?.firstOrNull { it.note != null }?.note

  /**
   * Keeps the id only if it parses as a positive Long and returns it re-printed: "007" gives "7",
   * while "0", "-3" or "abc" give null.
   */
  val bookingId: String?
    get() = booking?.id
      ?.toLongOrNull()
      ?.takeIf { it > 0 }
      ?.toString()
}
