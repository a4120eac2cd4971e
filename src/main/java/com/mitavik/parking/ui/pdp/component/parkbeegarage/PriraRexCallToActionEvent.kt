/*
 * Defines, as a sealed hierarchy, the call-to-action events for this component. They cover
 * requests for the current time or location, summary, confirmation and selection screens, and
 * three error dialogs. Because the hierarchy is sealed, every exhaustive when over it must gain a
 * branch whenever a case is added.
 */
package com.mitavik.parking.ui.pdp.component.parkbeegarage

import com.mitavik.core.domain.models.parking.ParkingAction
import com.mitavik.core.domain.models.service.Service
import com.mitavik.core.domain.models.upsell.AggregatedUpSellInfo

internal sealed class PriraRexCallToActionEvent {
    /**
     * This is a singleton with no payload, so all instances compare equal by identity.
     */
    object RequestCurrentTimeMillis : PriraRexCallToActionEvent()

    /**
     * Defaults to true, so callers must pass false explicitly to opt out.
     */
    data class RequestCurrentLocation(val requestPermissionsIfNeeded: Boolean = true) :
        PriraRexCallToActionEvent()

    data class ShowSummary(val parkingAction: ParkingAction) : PriraRexCallToActionEvent()

    /**
     * upSellInfo may be null when there is no up-sell data to pass along.
     */
    data class ShowStartParkingConfirmation(
        val service: Service,
        val vehicleId: Long,
        val upSellInfo: AggregatedUpSellInfo?
    ) : PriraRexCallToActionEvent()

    data class ShowStopParkingConfirmation(val vrn: String? = null) : PriraRexCallToActionEvent()

    data class ShowVehicleSelection(val signageCode: String) : PriraRexCallToActionEvent()

    data class ShowHumanDoorSelection(val signageCode: String) : PriraRexCallToActionEvent()

    object ShowReservationConfirm : PriraRexCallToActionEvent()

    /**
     * The error defaults to null, so these dialogs can be raised without an exception in hand.
     */
    data class ShowClientBlacklistedErrorDialog(val error: Exception? = null) :
        PriraRexCallToActionEvent()

    data class ShowPaymentFailedErrorDialog(val error: Exception? = null) :
        PriraRexCallToActionEvent()

    data class ShowGenericErrorDialog(val error: Exception? = null) :
        PriraRexCallToActionEvent()
}
