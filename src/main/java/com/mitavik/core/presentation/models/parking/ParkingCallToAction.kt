/*
 * Lists the parking actions a user can trigger, each tagged with an actionName string. Data
 * subclasses carry the vehicle or parking-action id that the action targets, and objects cover
 * actions that take no argument.
 */
package com.mitavik.core.presentation.models.parking

import com.mitavik.core.domain.models.parking.TimeBlock

sealed class ParkingCallToAction(val actionName: String) {

    data class Start @JvmOverloads constructor(val vehicleId: Long = 0) :
        ParkingCallToAction("Start")

    data class Stop(val parkingActionId: Long) : ParkingCallToAction("Stop") {
        /**
         * Joins name and id, e.g. Stop(42) gives "Stop.42", so each parking action gets its own
         * key.
         */
        val actionKey get() = "$actionName.$parkingActionId"
    }

    object SelectVehicleToStart : ParkingCallToAction("SelectVehicleToStart")

    object OpenVelraVioFlow : ParkingCallToAction("OpenVelraVio")

    object OpenFrontDesk : ParkingCallToAction("OpenFrontDesk")

    data class OpenHumanDoor(val parkingActionId: Long) : ParkingCallToAction("OpenHumanDoor")

    data class SimulateLinkServerExit(
        val parkingActionId: Long
    ) : ParkingCallToAction("SimulateLinkServerExit")

    data class PrepareBuyTime @JvmOverloads constructor(
        val vehicleId: Long = 0
    ) : ParkingCallToAction("PrepareBuyTime")

    data class PrepareBuyTimeExtensionWithDuration(
        val parkingActionId: Long,
        val extensionDuration: TimeBlock
    ) : ParkingCallToAction("ExtendBuyTime")

    /**
     * Shares "ExtendBuyTime" with PrepareBuyTimeExtensionWithDuration, so actionName alone cannot
     * tell the two apart.
     */
    data class PrepareBuyTimeExtension(
        val parkingActionId: Long
    ) : ParkingCallToAction("ExtendBuyTime") {
        val actionKey get() = "$actionName.$parkingActionId"
    }

    data class MoveStopTime(
        val parkingActionId: Long
    ) : ParkingCallToAction("SetEndTime")
}
