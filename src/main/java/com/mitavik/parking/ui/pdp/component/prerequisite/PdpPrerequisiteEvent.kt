/*
 * Outcomes that the parking prerequisite check can emit. These cover a blocking requirement (front
 * desk, ValtaTra method, payment method), a permanent failure, and success carrying the selection
 * and flags for the next step. Others report service-info retrieval in progress or failed, opening
 * the VelraVio flow, no reservation results and a Wi-Fi message.
 */
package com.mitavik.parking.ui.pdp.component.prerequisite

import com.mitavik.core.domain.models.service.ParkingSelection
import com.mitavik.core.domain.models.service.ServiceSelection

internal sealed class PdpPrerequisiteEvent {

    data class FrontDeskRequired(
        val velraVioAvailable: Boolean,
        val parkingSelection: ParkingSelection,
    ) : PdpPrerequisiteEvent()

    object ValtaTraMethodRequired : PdpPrerequisiteEvent()

    object PaymentMethodRequired : PdpPrerequisiteEvent()

    /**
     * Both failure events default their cause to null, so consumers must handle a missing
     * exception.
     */
    data class PrerequisiteCanNeverBeFulfilled(val error: Exception? = null) : PdpPrerequisiteEvent()

    data class PrerequisiteFulfilled(
        val serviceSelection: ServiceSelection,
        val isDisabledPdp: Boolean,
        val shouldAskForVehicle: Boolean,
        val isCombinedParkingEnabled: Boolean,
    ) : PdpPrerequisiteEvent()

    data class RetrieveServiceInfoFailed(val error: Exception? = null) : PdpPrerequisiteEvent()

    object RetrieveServiceInfoInProgress : PdpPrerequisiteEvent()

    object ShowReservationNoResults : PdpPrerequisiteEvent()

    /**
     * signageCode is nullable, so the flow may open without a code.
     */
    data class OpenVelraVioFlow(
        val signageCode: String?,
        val showDebugModeToast: Boolean,
    ) : PdpPrerequisiteEvent()

    object ShowWifiMessage : PdpPrerequisiteEvent()
}
