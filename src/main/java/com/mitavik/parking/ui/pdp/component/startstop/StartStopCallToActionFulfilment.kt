/*
 * Models the two requests the start/stop call to action can carry out. The class is sealed, so a
 * handler can match on exactly these two cases.
 */
package com.mitavik.parking.ui.pdp.component.startstop

import com.mitavik.core.domain.models.parking.LocationStatus
import com.mitavik.core.domain.models.time.CurrentTimeMillisStatus
import com.mitavik.parking.domain.model.eligibility.EligibilityTariffToBuyStatus
import com.mitavik.parking.domain.model.paybyspace.PayBySpaceStatus

sealed class StartStopCallToActionFulfilment {
    /**
     * Only the reference id and vehicle are required. The eligibility, location and time statuses
     * default to Unknown, pay-by-space defaults to NotRequired and confirmation defaults to false.
     */
    data class StartParking(
        val referenceId: String,
        val vehicleId: Long,
        val eligibilityTariffToBuyStatus: EligibilityTariffToBuyStatus
            = EligibilityTariffToBuyStatus.Unknown,
        val payBySpaceStatus: PayBySpaceStatus
            = PayBySpaceStatus.NotRequired,
        val confirmedByUser: Boolean = false,
        val locationStatus: LocationStatus = LocationStatus.Unknown,
        val currentTimeMillisStatus: CurrentTimeMillisStatus
                = CurrentTimeMillisStatus.Unknown
    ): StartStopCallToActionFulfilment()

    /**
     * Unlike StartParking, every field here must be supplied, including confirmation and time
     * status.
     */
    data class StopParking(
        val referenceId: String,
        val parkingActionId: Long,
        val confirmedByUser: Boolean,
        val currentTimeMillisStatus: CurrentTimeMillisStatus
    ): StartStopCallToActionFulfilment()
}
