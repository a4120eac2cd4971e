/*
 * Models the three call-to-action outcomes of a start/stop/movable-stop parking component as a
 * sealed hierarchy, so an exhaustive `when` must handle starting, moving the stop time and
 * stopping. Each case carries a reference id and the statuses needed to act. Starting identifies a
 * vehicle, while the other two target an existing parking action.
 */
package com.mitavik.parking.ui.pdp.component.startstopmovablestop

import com.mitavik.core.domain.models.parking.LocationStatus
import com.mitavik.core.domain.models.time.CurrentTimeMillisStatus
import com.mitavik.parking.domain.model.eligibility.EligibilityTariffToBuyStatus
import com.mitavik.parking.domain.model.paybyspace.PayBySpaceStatus
import com.mitavik.parking.domain.model.startstopmovablestop.TimeToMoveStatus

sealed class StartStopMovableStopCallToActionFulfilment {

    data class StartParking(
        val referenceId: String,
        val vehicleId: Long,
        val eligibilityTariffToBuyStatus: EligibilityTariffToBuyStatus,
        val payBySpaceStatus: PayBySpaceStatus,
        val confirmedByUser: Boolean,
        val locationStatus: LocationStatus,
        val currentTimeMillisStatus: CurrentTimeMillisStatus,
    ) : StartStopMovableStopCallToActionFulfilment() {

        /**
         * Builds an unconfirmed StartParking with location and current time Unknown. For example,
         * StartParking("r", 5L) also gets tariff eligibility Unknown and pay-by-space NotRequired.
         */
        constructor(
            referenceId: String,
            vehicleId: Long,
            eligibilityTariffToBuyStatus: EligibilityTariffToBuyStatus = EligibilityTariffToBuyStatus.Unknown,
            payBySpaceStatus: PayBySpaceStatus = PayBySpaceStatus.NotRequired,
        ) : this(
            referenceId,
            vehicleId,
            eligibilityTariffToBuyStatus,
            payBySpaceStatus,
            confirmedByUser = false,
            LocationStatus.Unknown,
            CurrentTimeMillisStatus.Unknown,
        )
    }

    data class MoveStopTime(
        val referenceId: String,
        val parkingActionId: Long,
        val timeToMoveStatus: TimeToMoveStatus,
        val currentTimeMillisStatus: CurrentTimeMillisStatus,
    ) : StartStopMovableStopCallToActionFulfilment()

    /**
     * Unlike StartParking, this carries no location status, only user confirmation and the current
     * time.
     */
    data class StopParking(
        val referenceId: String,
        val parkingActionId: Long,
        val confirmedByUser: Boolean,
        val currentTimeMillisStatus: CurrentTimeMillisStatus,
    ) : StartStopMovableStopCallToActionFulfilment()
}
