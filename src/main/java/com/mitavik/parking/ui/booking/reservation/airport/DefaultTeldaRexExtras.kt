/*
 * The fallback start options, used when the launching intent lacks an area or either date.
 */
package com.mitavik.parking.ui.booking.reservation.airport

object DefaultTeldaRexExtras : TeldaRexExtras()
