/*
 * The sealed base for the launch options passed to TeldaRexViewModel.start.
 */
package com.mitavik.parking.ui.booking.reservation.airport

import com.mitavik.core.presentation.Extras

sealed class TeldaRexExtras : Extras()
