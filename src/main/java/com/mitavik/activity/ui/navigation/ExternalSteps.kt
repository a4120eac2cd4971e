/*
 * Intent builders the activity feature needs from outside: one takes a booking string, the other a
 * zone plus optional pending actions.
 */
package com.mitavik.activity.ui.navigation

import android.content.Intent
import com.mitavik.core.domain.models.parking.PdpPendingActions
import com.mitavik.core.domain.models.parking.Zone

interface ExternalSteps {
    fun createBookingIntent(booking: String): Intent
    fun createParkingActionIntent(zone: Zone, pdpPendingActions: PdpPendingActions?): Intent
}
