/*
 * Models the actions a garage call-to-action can ask to carry out, as a closed set of data
 * classes: opening a pedestrian door, opening a barrier, or exiting the garage. Each one carries a
 * referenceId plus only the status values that action needs, so a `when` over this sealed type
 * must handle all three cases.
 */
package com.mitavik.parking.ui.pdp.component.parkbeegarage

import com.mitavik.core.domain.models.booking.ActiveReservationStatus
import com.mitavik.core.domain.models.parking.LocationStatus
import com.mitavik.core.domain.models.time.CurrentTimeMillisStatus

sealed class PriraRexCallToActionFulfilment {
    data class OpenHumanDoor(
        val referenceId: String,
        val doorId: Int?,
        val locationStatus: LocationStatus,
    ) : PriraRexCallToActionFulfilment()

    data class OpenBarrier(
        val referenceId: String,
        val vehicleId: Long,
        val confirmedByUser: Boolean,
        val locationStatus: LocationStatus,
        val currentTimeMillisStatus: CurrentTimeMillisStatus,
        val activeReservationStatus: ActiveReservationStatus,
    ) : PriraRexCallToActionFulfilment() {
        /**
         * Shorthand for an unconfirmed barrier request: confirmedByUser starts false and both the
         * location and time statuses start as Unknown, so callers pass only the reference, the
         * vehicle and the reservation status.
         */
        constructor(
            referenceId: String,
            vehicleId: Long,
            activeReservationStatus: ActiveReservationStatus,
        ) : this(
            referenceId = referenceId,
            vehicleId = vehicleId,
            confirmedByUser = false,
            locationStatus = LocationStatus.Unknown,
            currentTimeMillisStatus = CurrentTimeMillisStatus.Unknown,
            activeReservationStatus = activeReservationStatus,
        )
    }

    data class ExitGarage(
        val referenceId: String,
        val parkingActionId: Long,
        val confirmedByUser: Boolean,
        val currentTimeMillisStatus: CurrentTimeMillisStatus,
    ) : PriraRexCallToActionFulfilment()
}
