package com.mitavik.core.presentation.fragments.parking.timer

import com.mitavik.core.presentation.Extras
import com.mitavik.core.domain.models.service.ServiceSelection

/**
 * The zone that a PDP shows, so the parking timers follow its service.
 */
data class ParkingTimerExtras(val serviceSelection: ServiceSelection) : Extras()
