/*
 * Turns navigation requests from the activity feature into intents for parking screens. Each
 * method builds a new Intent from the Context held since construction and returns it without
 * starting it, so the caller decides when to launch.
 */
package com.mitavik.integration.activity

import android.content.Context
import android.content.Intent
import com.mitavik.activity.ui.navigation.ExternalSteps
import com.mitavik.core.domain.models.parking.PdpPendingActions
import com.mitavik.core.domain.models.parking.Zone
import com.mitavik.core.presentation.models.parking.PdpPendingActionsParcelable
import com.mitavik.parking.ui.analytics.BookingAnalyticsManager
import com.mitavik.parking.ui.booking.manage.BookingManageActivity
import com.mitavik.parking.ui.model.SignageCodeSelectionParcelable
import com.mitavik.parking.ui.pdp.PdpStandaloneActivity

class ActivityExternalSteps(private val context: Context) : ExternalSteps {
    override fun createBookingIntent(booking: String): Intent {
        // The fourth argument is always true; the booking is tagged with the
        // activity referrer for booking analytics.
        return BookingManageActivity.createIntent(
            context = context,
            bookingId = booking,
            referrer = BookingAnalyticsManager.BookingReferrer.ACTIVITY,
            fromActivity = true,
        )
    }

    override fun createParkingActionIntent(zone: Zone, pdpPendingActions: PdpPendingActions?): Intent {
        // Only the zone's signage code is used from the zone. The pending actions, null or not,
        // are passed to fromDomain, and the result is bundled into the selection handed to the
        // standalone PDP screen.
        return PdpStandaloneActivity.createIntent(
            context = context,
            serviceSelectionParcelable = SignageCodeSelectionParcelable(
                signageCode = zone.signageCode,
                pendingPdpAction = PdpPendingActionsParcelable.fromDomain(pdpPendingActions),
            ),
        )
    }
}
