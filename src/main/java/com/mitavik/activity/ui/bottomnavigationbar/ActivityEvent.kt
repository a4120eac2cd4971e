/*
 * Lists the events that ActivityActivity observes from the view model: navigation to booking
 * details, transaction details or a standalone PDP; a stop-parking warning; and the location
 * steps, from checking permissions and settings to asking the user to enable location.
 */
package com.mitavik.activity.ui.bottomnavigationbar

import com.google.android.gms.common.api.ResolvableApiException
import com.mitavik.core.domain.models.parking.PdpPendingActions
import com.mitavik.core.domain.models.parking.Zone

sealed class ActivityEvent {
    class GoToBookingDetailScreen(val booking: String) : ActivityEvent()
    class GoToTransactionDetailScreen(val transactionId: Long) : ActivityEvent()
    object ShowStopParkingActionWarning : ActivityEvent()
    object CheckLocationPermissions : ActivityEvent()
    object CheckIfLocationIsEnabled : ActivityEvent()
    object GetUserLocation : ActivityEvent()
    data class AskForEnablingLocation(val exception: ResolvableApiException) : ActivityEvent()
    class GoToStandalonePdp(
        val zone: Zone,
        val pdpPendingActions: PdpPendingActions?
    ) : ActivityEvent()
}
