/*
 * Requests that the camera garage call to action sends its headless fragment: choose a vehicle,
 * supply the location or the time, confirm a start or a cancel, and report simulated exits and
 * errors. Object events carry nothing; the data classes carry what the receiver needs.
 */
package com.mitavik.parking.ui.pdp.component.linkserver

import com.mitavik.core.domain.exceptions.ResourceException
import com.mitavik.core.domain.models.service.Service
import com.mitavik.core.domain.models.upsell.AggregatedUpSellInfo
import com.mitavik.core.domain.models.upsell.ParkingActionInfo

sealed class LinkServerPdpCallToActionEvent {
    data class ShowVehicleSelection(val signageCode: String) : LinkServerPdpCallToActionEvent()

    object RequestCurrentLocation : LinkServerPdpCallToActionEvent()

    object RequestCurrentTimeMillis : LinkServerPdpCallToActionEvent()

    /**
     * Only upSellInfo is nullable; the service, vehicle id and parking action info are always
     * present.
     */
    data class ShowStartParkingConfirmation(
        val service: Service,
        val vehicleId: Long,
        val parkingActionInfo: ParkingActionInfo,
        val upSellInfo: AggregatedUpSellInfo?,
    ) : LinkServerPdpCallToActionEvent()

    object ShowCancelParkingConfirmation : LinkServerPdpCallToActionEvent()

    /**
     * The message is the backend's answer to the simulated exit, and may be missing.
     */
    data class ShowSimulateExitSuccess(val message: String?) : LinkServerPdpCallToActionEvent()

    /**
     * The error is nullable, so the receiver has to handle a missing ResourceException.
     */
    data class ShowSimulateExitError(val error: ResourceException?) : LinkServerPdpCallToActionEvent()

    data class ShowGenericErrorDialog(val error: Exception?) : LinkServerPdpCallToActionEvent()

    data class ShowPaymentFailedErrorDialog(val exception: Exception?) : LinkServerPdpCallToActionEvent()
}
